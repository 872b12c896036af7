/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    LatLng getLatLng();

    CharSequence getName();
}
