/*
 * Builds PlaceDetectionClient instances for the Api framework from the options object it is given.
 */
package places.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.places.PlacesOptions;

public final class PlaceDetectionClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException if obj is not a PlacesOptions. A null obj is allowed
        // and is replaced by options built with the defaults.
        PlacesOptions placesOptions = (PlacesOptions) obj;
        if (placesOptions == null) {
            placesOptions = new PlacesOptions.Builder().build();
        }
        // The caller's package name becomes the client's string argument, and the trailing null
        // selects the tagged constructor overload.
        return new PlaceDetectionClient(context, looper, clientConfig, connectionCallbacks, connectionFailedListener, context.getPackageName(), placesOptions, null);
    }
}
