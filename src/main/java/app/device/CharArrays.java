/*
 * Converts a string into a new char array via toCharArray.
 */
package app.device;

public final class CharArrays {
    public static char[] fromString(String value) {
        return value.toCharArray();
    }
}
