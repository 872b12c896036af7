/*
 * Robolectric shadow of LocationServices that hands out proxy clients backed by the device's
 * LocationManager. The fused client checks location permission on every call, and the settings
 * client fails whenever location is off.
 */
package stubs.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Play services' fused location provider and location settings (LocationServices): last and
 * current location, and location updates, come from the device's LocationManager (Robolectric's, which a run or
 * a test feeds through its location shadow), the newest fix of the enabled providers; the settings check answers
 * whether location is on. Without location permission the tasks fail with a SecurityException, as Play services'.
 */
@Implements(className = "com.google.android.gms.location.LocationServices")
public class FusedLocation {

  private static final Map<LocationCallback, LocationListener> UPDATES = new WeakHashMap<>();

  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return getFusedLocationProviderClient((Context) activity);
  }

  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    LocationManager manager = context.getSystemService(LocationManager.class);
    return client(FusedLocationProviderClient.class, (name, args) -> {
      if (!permitted(context)) {
        return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations."));
      }
      switch (name) {
        case "getLastLocation":
        case "getCurrentLocation":
          // getCurrentLocation returns the last known fix here, whereas Play services looks for a
          // fresh one.
          return Tasks.forResult(newest(manager));
        case "requestLocationUpdates":
          // Only the LocationCallback overloads work here; the PendingIntent and LocationListener
          // forms that Play services accepts throw in this stub.
          if (!(args[1] instanceof LocationCallback)) throw new UnsupportedOperationException(name);
          LocationCallback callback = (LocationCallback) args[1];
          Looper looper = args[2] != null ? (Looper) args[2] : Looper.myLooper();
          LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(List.of(fix)));
          LocationListener replaced = UPDATES.put(callback, listener);
          if (replaced != null) manager.removeUpdates(replaced);
          for (String provider : providers(manager)) manager.requestLocationUpdates(provider, 0, 0, listener, looper);
          Location now = newest(manager);
          if (now != null) new Handler(looper).post(() -> listener.onLocationChanged(now));
          return Tasks.forResult(null);
        case "removeLocationUpdates":
          LocationListener removed = UPDATES.remove(args[0]);
          if (removed != null) manager.removeUpdates(removed);
          return Tasks.forResult(null);
        default:
          throw new UnsupportedOperationException(name);
      }
    });
  }

  @Implementation
  protected static SettingsClient getSettingsClient(Activity activity) {
    return getSettingsClient((Context) activity);
  }

  @Implementation
  protected static SettingsClient getSettingsClient(Context context) {
    LocationManager manager = context.getSystemService(LocationManager.class);
    return client(SettingsClient.class, (name, args) -> {
      // This stub ignores the LocationSettingsRequest and only checks whether location is on,
      // whereas Play services checks the requested settings.
      if (!manager.isLocationEnabled()) {
        return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
      }
      boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER), network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
      return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS,
          new LocationSettingsStates(gps, network, false, manager.hasProvider(LocationManager.GPS_PROVIDER), manager.hasProvider(LocationManager.NETWORK_PROVIDER), false))));
    });
  }

  private static boolean permitted(Context context) {
    return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  private static List<String> providers(LocationManager manager) {
    List<String> enabled = new ArrayList<>(manager.getProviders(true));
    enabled.remove(LocationManager.PASSIVE_PROVIDER);
    return enabled;
  }

  private static Location newest(LocationManager manager) {
    Location newest = null;
    for (String provider : providers(manager)) {
      Location fix = manager.getLastKnownLocation(provider);
      if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
    }
    return newest;
  }

  interface Answer {
    Task<?> call(String name, Object[] args);
  }

  private static <T> T client(Class<T> type, Answer answer) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
      switch (method.getName()) {
        case "equals": return self == args[0];
        case "hashCode": return System.identityHashCode(self);
        case "toString": return type.getSimpleName();
        default: return answer.call(method.getName(), args);
      }
    }));
  }
}
