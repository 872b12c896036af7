package stubs.device;

import android.content.Context;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.zzf;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for loading the Maps renderer out of the Play services app: Play services' map code (SupportMapFragment,
 * MapsInitializer, CameraUpdateFactory, BitmapDescriptorFactory) gets {@link MapStandIn}'s creator.
 */
@Implements(className = "com.google.android.gms.maps.internal.zzca")
public class MapRenderer {

  @Implementation
  protected static zzf zza(Context context, MapsInitializer.Renderer renderer) {
    return MapStandIn.getCreator();
  }
}
