/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places;

import java.util.List;

public class PlaceBufferResponse {
    private final List<Place> places;

    PlaceBufferResponse(List<Place> places) {
        this.places = places;
    }

    public int getCount() {
        return places.size();
    }

    /** Null when there is no place at that position. */
    public Place get(int position) {
        return position < places.size() ? places.get(position) : null;
    }

    public void release() {
    }
}
