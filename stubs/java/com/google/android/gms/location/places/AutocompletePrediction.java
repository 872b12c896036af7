/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    default CharSequence getFullText(CharacterStyle matchStyle) {
        return "";
    }

    default String getPlaceId() {
        return null;
    }
}
