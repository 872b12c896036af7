/*
 * Holds a single public mutable string value.
 */
package app.device;

public final class SelectOption {
    public String value;
}
