package stubs.device;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Google Play services app a phone has installed: the availability check that
 * GoogleApiAvailability and GooglePlayServicesUtil go through answers "available".
 */
@Implements(className = "com.google.android.gms.common.GooglePlayServicesUtilLight")
public class PlayServicesAvailability {

  @Implementation
  protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
    return ConnectionResult.SUCCESS;
  }
}
