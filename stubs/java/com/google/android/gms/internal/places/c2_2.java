/* Stand-in for the legacy Places library internal of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.internal.places;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A protobuf message read by wire type: varint fields go to the int list, length-delimited fields to the entries.
 */
public final class c2_2 {
    private final List<Integer> ints = new ArrayList<>();
    private final List<l2_2> entries = new ArrayList<>();

    public static c2_2 p(byte[] bytes) throws zzbk {
        c2_2 message = new c2_2();
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = varint(bytes, pos);
            if ((tag & 7) == 0) {
                message.ints.add((int) varint(bytes, pos));
            } else if ((tag & 7) == 2) {
                int length = (int) varint(bytes, pos);
                if (length < 0 || pos[0] + length > bytes.length) {
                    throw new zzbk("Truncated message");
                }
                message.entries.add(new l2_2(Arrays.copyOfRange(bytes, pos[0], pos[0] + length)));
                pos[0] += length;
            } else {
                throw new zzbk("Unsupported wire type");
            }
        }
        return message;
    }

    private static long varint(byte[] bytes, int[] pos) throws zzbk {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new zzbk("Truncated message");
            }
            byte b = bytes[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new zzbk("Malformed varint");
    }

    public List<Integer> q() {
        return ints;
    }

    public int r() {
        return ints.size();
    }

    public List<l2_2> s() {
        return entries;
    }

    public int t() {
        return entries.size();
    }
}
