/*
 * Adds getters to DataBufferRef that take a column name and fall back to a default when the column
 * is absent or null in the current row. Byte columns feed two decoders: a single SafeParcelable
 * via SafeParcelableSerializer, and c2_2-parsed data from which either integers or per-entry
 * SafeParcelable bytes are taken. Both list getters catch a zzbk parse failure, log it, and return
 * the caller's default instead of throwing.
 */
package places.client;

import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.places.c2_2;
import com.google.android.gms.internal.places.l2_2;
import com.google.android.gms.internal.places.zzbk;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import java.util.ArrayList;
import java.util.List;

public abstract class PlacesDataRef extends DataBufferRef {
    public PlacesDataRef(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }

    public final float getFloat(String str, float f) {
        // Both checks come before the plain getter, so a missing column or a null cell returns f
        // without reaching it.
        if (!hasColumn(str) || hasNull(str)) {
            return f;
        }
        return getFloat(str);
    }

    public final <T extends SafeParcelable> T getParcelable(String str, Parcelable.Creator<T> creator) {
        // getBytes gives null for a missing or null column, and that null becomes the null result
        // here.
        byte[] bytes = getBytes(str, null);
        if (bytes == null) {
            return null;
        }
        return SafeParcelableSerializer.deserializeFromBytes(bytes, creator);
    }

    public final String getString(String str, String str2) {
        if (!hasColumn(str) || hasNull(str)) {
            return str2;
        }
        return getString(str);
    }

    public final <T extends SafeParcelable> List<T> getParcelableList(String str, Parcelable.Creator<T> creator, List<T> list) {
        byte[] bytes = getBytes(str, null);
        if (bytes == null) {
            return list;
        }
        try {
            c2_2 parsed = c2_2.p(bytes);
            // When t() is zero, the caller's default list is returned rather than a new empty one.
            if (parsed.t() == 0) {
                return list;
            }
            ArrayList result = new ArrayList(parsed.t());
            // Each entry's a() bytes are deserialized separately with creator and added in
            // iteration order.
            for (l2_2 entry : (List<l2_2>) parsed.s()) {
                result.add(SafeParcelableSerializer.deserializeFromBytes(entry.a(), creator));
            }
            return result;
        } catch (zzbk e) {
            // Level 6 is Log.ERROR. The failure is logged only when that level is enabled for the
            // tag, and the default is returned either way.
            if (!Log.isLoggable("SafeDataBufferRef", 6)) {
                return list;
            }
            Log.e("SafeDataBufferRef", "Cannot parse byte[]", e);
            return list;
        }
    }

    public final List<Integer> getList(String str, List<Integer> list) {
        byte[] bytes = getBytes(str, null);
        if (bytes == null) {
            return list;
        }
        try {
            c2_2 parsed = c2_2.p(bytes);
            // A zero r() yields the default; otherwise the list from q() is returned.
            if (parsed.r() != 0) {
                return parsed.q();
            }
            return list;
        } catch (zzbk e) {
            if (!Log.isLoggable("SafeDataBufferRef", 6)) {
                return list;
            }
            Log.e("SafeDataBufferRef", "Cannot parse byte[]", e);
            return list;
        }
    }

    public final byte[] getBytes(String str, byte[] bArr) {
        // A missing column or a null cell gives null, which getParcelable and both list getters
        // use as their signal to fall back.
        if (!hasColumn(str) || hasNull(str)) {
            return null;
        }
        return getByteArray(str);
    }

    public final int getInt(String str, int i) {
        // This uses the same absent-or-null fallback as getFloat and getString, returning i.
        if (!hasColumn(str) || hasNull(str)) {
            return i;
        }
        return getInteger(str);
    }
}
