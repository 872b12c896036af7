/*
 * Holds a raw, untyped Set of encodings in one public field.
 */
package app.device;

import java.util.Set;

public final class EncodingOptions {
    public Set encodings;
}
