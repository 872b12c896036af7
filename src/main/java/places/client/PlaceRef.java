/*
 * Exposes one DataHolder row as a Place, reading its columns through PlacesDataRef's getters,
 * which fall back to defaults. The constructor gathers types, phone number, website, rating and
 * price level into a zzai held in attributes. It leaves attributes null when every one of those
 * columns is empty or at its default.
 */
package places.client;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.internal.zzai;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.location.places.Place;

import java.util.Collections;
import java.util.List;

public final class PlaceRef extends PlacesDataRef implements Place {
    public final zzai attributes;
    /**
     * This runs after super() binds the row, and a missing or null place_id gives an empty string.
     */
    public final String placeId = getString("place_id", "");

    public PlaceRef(DataHolder dataHolder, int i) {
        super(dataHolder, i);
        zzai placeAttributes;
        // Attributes are built only when at least one attribute column holds a value.
        if (getTypes().size() > 0 || ((getPhoneNumber() != null && getPhoneNumber().length() > 0) || ((getWebsiteUri() != null && !getWebsiteUri().equals(Uri.EMPTY)) || getRating() >= 0.0f || getPriceLevel() >= 0))) {
            String str = null;
            if (getPhoneNumber() != null) {
                str = getPhoneNumber().toString();
            }
            // Example: a row whose only attribute column is place_rating = 4.5 passes the check
            // and yields a zzai with empty types, phone "", a null website, rating 4.5 and price
            // -1. With none of these columns set, rating and price are -1, the phone is "", the
            // types are empty and the website is null, so attributes is null.
            placeAttributes = new zzai(getTypes(), str, getWebsiteUri(), getRating(), getPriceLevel());
        } else {
            placeAttributes = null;
        }
        this.attributes = placeAttributes;
    }

    @Override
    public final LatLng getLatLng() {
        // This is null when the column is missing or null; otherwise the bytes are deserialized
        // with LatLng.CREATOR.
        return getParcelable("place_lat_lng", LatLng.CREATOR);
    }

    @Override
    public final CharSequence getName() {
        return getString("place_name", "");
    }

    public final CharSequence getPhoneNumber() {
        return getString("place_phone_number", "");
    }

    public final List<Integer> getTypes() {
        return getList("place_types", Collections.emptyList());
    }

    public final int getPriceLevel() {
        // -1 marks a missing or null column, and the constructor's check treats that as unset.
        return getInt("place_price_level", -1);
    }

    public final float getRating() {
        // -1.0f marks a missing or null column, so a stored rating of 0 still counts as set in the
        // constructor.
        return getFloat("place_rating", -1.0f);
    }

    public final Uri getWebsiteUri() {
        // This is null unless the column holds a string, which Uri.parse turns into a Uri.
        String string = getString("place_website_uri", null);
        if (string == null) {
            return null;
        }
        return Uri.parse(string);
    }
}
