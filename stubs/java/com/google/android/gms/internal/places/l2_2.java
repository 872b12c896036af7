/* Stand-in for the legacy Places library internal of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.internal.places;

public final class l2_2 {
    private final byte[] bytes;

    public l2_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] a() {
        return bytes;
    }
}
