/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class PlacesOptions implements Api.ApiOptions.Optional {
    public static final class Builder {
        public PlacesOptions build() {
            return new PlacesOptions();
        }
    }
}
