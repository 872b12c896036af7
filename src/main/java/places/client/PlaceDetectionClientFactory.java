package places.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import gmsclient.ClientConfig;
import places.PlacesApiOptions;

public final class PlaceDetectionClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client a(Context context, Looper looper, ClientConfig clientConfig, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Null options are replaced with defaults built from an empty builder. The caller's
        // package name becomes the client's string argument.
        PlacesApiOptions placesOptions = (PlacesApiOptions) obj;
        if (placesOptions == null) {
            placesOptions = new PlacesApiOptions.Builder().build();
        }
        return new PlaceDetectionClient(context, looper, clientConfig, connectionCallbacks, connectionFailedListener, context.getPackageName(), placesOptions, null);
    }
}
