/*
 * Turns a char array into a String, passing null through; prepare does nothing.
 */
package app.device;

public final class CryptoUtil {
    public static void prepare() {
    }

    public static String resolve(char[] value) {
        return value == null ? null : new String(value);
    }
}
