/*
 * Checks that the app's generated layout bindings and manifest activities load under Robolectric.
 * The first test finds each class ending in Binding beside AccountBinding and inflates it through
 * its static inflate method in a fresh WelcomeActivity, gathering each failure as text. The second
 * test loads the class of each activity the package manager lists.
 */
package com.dalteria.parking.databinding

import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalteria.parking.presentation.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // the QR reader view opens the device's camera
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // File(URI) needs a file: URI, so the binding classes must sit in a directory on the test
        // classpath.
        val dir = File(javaClass.classLoader!!.getResource("com/dalteria/parking/databinding/AccountBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("com.dalteria.parking.databinding." + it.removeSuffix(".class")) }
        // Adding or removing a layout changes this count.
        assertEquals(173, bindings.size)
        val failed = bindings.mapNotNull { type ->
            try {
                // a screen of its own each: several layouts hold the same map fragment id
                val screen = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
                val activity = screen.get()
                val inflater = LayoutInflater.from(activity)
                val methods = type.methods.filter { it.name == "inflate" }
                // The two-argument inflate is tried first, then the three-argument one with
                // attaching off, then the single-argument one; a later overload is reached only
                // when an earlier one is absent.
                val binding = methods.firstOrNull { it.parameterTypes.size == 2 }?.invoke(null, inflater, FrameLayout(activity))
                    ?: methods.firstOrNull { it.parameterTypes.size == 3 }?.invoke(null, inflater, FrameLayout(activity), false)
                    ?: methods.first { it.parameterTypes.size == 1 }.invoke(null, inflater)
                assertTrue(binding!!.javaClass.getMethod("getRoot").invoke(binding) != null)
                screen.pause().stop().destroy()
                null
            } catch (e: Throwable) {
                // Reflection wraps an error thrown inside inflate, so the cause is reported when
                // there is one.
                type.simpleName + ": " + (e.cause ?: e)
            }
        }
        // Comparing the joined list with an empty string makes a failure print each failing
        // binding on its own line.
        assertEquals("", failed.joinToString("\n"))
    }

    @Test
    fun everyActivityOfTheManifestResolves() {
        val app = RuntimeEnvironment.getApplication()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        assertTrue(activities.any { it.name.endsWith("SplashActivity") })
        // Class.forName throws for any listed activity whose class cannot be loaded.
        activities.forEach { Class.forName(it.name) }
    }
}
