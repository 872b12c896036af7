/*
 * Holds three char arrays and one flag as public fields.
 */
package app.device;

public final class CharBufferHolder {
    public char[] buffer;
    public boolean escaped;
    public char[] pending;
    public char[] scratch;
}
