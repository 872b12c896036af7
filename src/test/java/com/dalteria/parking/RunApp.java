package com.dalteria.parking;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StubServer;

/**
 * The program's start on this machine: starts the server stand-ins, points the base-URL settings at them, then
 * under Robolectric runs the real DalteRiaApplication and its launcher, and follows the app from screen to screen,
 * printing each screen's activity and visible texts and saving a PNG of it.
 * Usage: RunApp [folder for the screenshots]
 */
public class RunApp {
  public static void main(String[] args) throws Exception {
    StubServer.shared();
    // The folder reaches the test through a system property because JUnitCore runs launch in its
    // own runner; launch falls back to the same default when the property is unset.
    System.setProperty("runapp.dir", args.length > 0 ? args[0] : "target/screens");
    // Request.method runs only launch, and the class's runner annotation makes Robolectric start
    // the application before it runs.
    Result r = new JUnitCore().run(Request.method(Launch.class, "launch"));
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    // The exit status is 0 if launch passed and 1 if it failed, and System.exit ends the JVM even
    // while other threads are still running.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  /** A screen that waits for its main action: the id of the button the run taps there. */
  static final Map<String, String> TAPS = Map.of("WelcomeActivity", "letsParkButton");

  /**
   * NATIVE graphics mode makes root.draw produce real pixels for the PNGs, and the qualifiers give
   * a 411 by 891 dp screen at xhdpi density.
   */
  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public static class Launch {
    @Test
    public void launch() throws Exception {
      File dir = new File(System.getProperty("runapp.dir", "target/screens"));
      // The result is ignored, so a folder that already exists is fine.
      dir.mkdirs();
      Application app = RuntimeEnvironment.getApplication();
      // Permission and a GPS fix are set before the first screen is built, so screens that ask for
      // the location get this fix.
      shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
      Location here = new Location(LocationManager.GPS_PROVIDER);
      here.setLatitude(41.8837);
      here.setLongitude(-87.6259);
      here.setTime(System.currentTimeMillis());
      shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
      shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
      // The intent is limited to the app's own package, so resolveActivity returns the app's
      // launcher activity.
      Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(RuntimeEnvironment.getApplication().getPackageName());
      String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
      System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
      // Stops after five screens, or sooner when a screen neither starts another nor has a tap
      // listed.
      for (int screen = 1; screen <= 5 && intent != null; screen++) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        // Settles before printing, so texts that background calls fill in are already shown.
        Intent next = settle(c.get());
        System.out.println("== " + screen + ": " + name);
        print(c.get().getWindow().getDecorView());
        // The file is named from the screen number and the simple class name: for example, screen
        // 1 of a class ending in .WelcomeActivity is saved as 1-WelcomeActivity.png.
        shot(c.get(), new File(dir, screen + "-" + name.substring(name.lastIndexOf('.') + 1) + ".png"));
        // A tap is looked up only when the screen started nothing by itself; a screen missing from
        // TAPS gives null, which ends the loop.
        String tap = next == null ? TAPS.get(name.substring(name.lastIndexOf('.') + 1)) : null;
        if (tap != null) {
          System.out.println("  tap: " + tap);
          // The id is resolved from its name at run time; an unknown name gives id 0, findViewById
          // then returns null, and the click throws.
          c.get().findViewById(c.get().getResources().getIdentifier(tap, "id", c.get().getPackageName())).performClick();
          next = settle(c.get());
        }
        intent = next;
        // settle returns only intents that have a component, so getComponent is not null here.
        if (next != null) name = next.getComponent().getClassName();
      }
    }

    /** Lets the screen's timers, background calls and main-thread work run; returns the next screen it starts, if any. */
    static Intent settle(Activity a) throws InterruptedException {
      // Up to 100 rounds, each advancing the looper 500 ms and sleeping 100 ms real time: 50 s of
      // looper time in all, while background threads get about 10 s.
      for (int i = 0; i < 100; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(a).getNextStartedActivity();
        // getNextStartedActivity removes each intent it returns, so an intent without a component
        // is dropped and polling goes on.
        if (next != null && next.getComponent() != null) {
          // Runs the main-thread work that is already due, so the screen's pending tasks finish
          // before the next one is built.
          shadowOf(Looper.getMainLooper()).idle();
          return next;
        }
        Thread.sleep(100);
      }
      return null;
    }

    static void print(View v) {
      // A view that is not VISIBLE is skipped together with its whole subtree.
      if (v.getVisibility() != View.VISIBLE) return;
      // Only non-empty texts are printed; EditText is a TextView, so the contents of fields are
      // printed as well.
      if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
      if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }

    static void shot(Activity a, File file) throws Exception {
      View root = a.getWindow().getDecorView();
      // Math.max keeps each dimension at least 1 because createBitmap throws on a width or height
      // of 0, as an unlaid-out view has.
      Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(b));
      // PNG is lossless, so the quality value of 100 has no effect.
      try (OutputStream os = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, os); }
      System.out.println("  screenshot: " + file);
    }
  }
}
