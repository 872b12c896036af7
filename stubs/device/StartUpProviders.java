package stubs.device;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.util.Arrays;
import java.util.Comparator;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stands in for the part of Android's process start that Robolectric leaves out: the content providers of the
 * merged manifest (ProcessLifecycleOwner's initializer, androidx.startup, Firebase's and Picasso's providers) are
 * created, highest initOrder first, and registered before Application.onCreate, as the system does. Of Play
 * services only what stubs/device stands in answers: binding to its Smart Lock credentials service fails, as when
 * that service can't be reached, so the app's own failure branch runs.
 */
@Implements(Instrumentation.class)
public class StartUpProviders extends ShadowInstrumentation {

  @RealObject private Instrumentation real;

  @Implementation
  protected void callApplicationOnCreate(Application app) throws Exception {
    Shadows.shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.api.credentials.service.START");
    ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
    if (providers != null) {
      Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
      for (ProviderInfo info : providers) {
        if (!info.enabled) continue;
        ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
        provider.attachInfo(app, info);
        for (String authority : info.authority.split(";")) ShadowContentResolver.registerProviderInternal(authority, provider);
      }
    }
    reflector(Start.class, real).callApplicationOnCreate(app);
  }

  @ForType(Instrumentation.class)
  interface Start {
    @Direct
    void callApplicationOnCreate(Application app);
  }
}
