/*
 * Connects to a remote place-detection service through GmsClient. It supplies the service
 * descriptor, the start action and a minimum APK version, which the base class reads when
 * connecting. The constructor stores the default locale and the account name from ClientSettings
 * in a zzau held in options. createServiceInterface turns the binder it receives into a
 * PlaceDetectionService: it uses the in-process object when the binder has one, and a
 * PlaceDetectionServiceProxy otherwise.
 */
package places.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.internal.zzau;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.location.places.PlacesOptions;

import java.util.Locale;

public final class PlaceDetectionClient extends GmsClient {
    /**
     * The locale is captured once, when the client is created, so later changes to the default
     * locale do not reach options.
     */
    public final Locale locale = Locale.getDefault();
    public final zzau options;

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.location.places.PlaceDetectionApi";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    public PlaceDetectionClient(Context context, Looper looper, ClientSettings clientConfig, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener, String str, PlacesOptions placesOptions) {
        super(context, looper, 67, clientConfig, connectionCallbacks, connectionFailedListener);
        // The account name is null when ClientSettings has no account.
        String name = clientConfig.getAccount() != null ? clientConfig.getAccount().name : null;
        this.options = new zzau(str, this.locale, name, null, 0);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This is the same descriptor that getServiceDescriptor returns and that
        // PlaceDetectionServiceProxy passes on. A non-null result means the service object lives
        // in this process.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
        if (queryLocalInterface instanceof PlaceDetectionService) {
            return (PlaceDetectionService) queryLocalInterface;
        }
        // For a remote binder, calls go through the proxy instead.
        return new PlaceDetectionServiceProxy(iBinder);
    }

    /**
     * The tag only selects this overload; every other argument is passed on unchanged.
     */
    public PlaceDetectionClient(Context context, Looper looper, ClientSettings clientConfig, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener, String str, PlacesOptions placesOptions, ClientConstructorTag tag) {
        this(context, looper, clientConfig, connectionCallbacks, connectionFailedListener, str, placesOptions);
    }
}
