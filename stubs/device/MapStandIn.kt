package stubs.device

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy
import kotlin.math.hypot

/**
 * Stands in for the Maps renderer, which Play services would load and which does not run here. A SupportMapFragment
 * gets a plain view and, through getMapAsync, a GoogleMap whose camera follows moveCamera and animateCamera (telling
 * the move-started and move listeners, then the idle listener once it settles) and shows ±0.02° around its target,
 * and whose markers keep their options, tag, icon updates (a priced icon replaces the first once quotes arrive) and
 * removal; clear removes them all. A tap on the map's view calls the marker-click listener with the marker shown under
 * it (the view spans the shown region). [MapRenderer] hands Play services' map code the creator below.
 */
class MapStandIn {
    class Pin(val options: MarkerOptions) {
        var tag: Any? = null
        var removed = false
        var icons = 0
        lateinit var marker: Marker
        lateinit var handle: zzx
    }

    var target = LatLng(0.0, 0.0)
    val pins = mutableListOf<Pin>()
    private var view: View? = null
    private var idle: zzp? = null
    private var moveStarted: zzv? = null
    private var move: zzt? = null
    private var click: zzat? = null

    private val delegate: IGoogleMapDelegate = stub(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "moveCamera", "animateCamera" -> { moveTo(ObjectWrapper.unwrap(args[0] as IObjectWrapper)); null }
            "getCameraPosition" -> CameraPosition(target, 15.5F, 0F, 0F)
            "getProjection" -> stub(IProjectionDelegate::class.java) { n, _ -> if (n == "getVisibleRegion") region() else null }
            "setOnCameraIdleListener" -> { idle = args[0] as zzp?; null }
            "setOnCameraMoveStartedListener" -> { moveStarted = args[0] as zzv?; null }
            "setOnCameraMoveListener" -> { move = args[0] as zzt?; null }
            "setOnMarkerClickListener" -> { click = args[0] as zzat?; null }
            "clear" -> { pins.forEach { it.removed = true }; null }
            "addMarker" -> Pin(args[0] as MarkerOptions).let { pin ->
                stub(zzx::class.java) { n, a ->
                    when (n) {
                        "zzx" -> { pin.tag = ObjectWrapper.unwrap(a[0] as IObjectWrapper); null }
                        "zzh" -> ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, pin.tag)
                        "zzi" -> pin.options.position
                        "zzn" -> { pin.removed = true; null }
                        "zzs" -> { pin.icons++; null }
                        else -> null
                    }
                }.also { pin.marker = Marker(it); pin.handle = it; pins += pin }
            }
            else -> null
        }
    }

    /** The lot markers on show (the current-position pin has no tag). */
    fun shown() = pins.filter { !it.removed && it.tag != null }

    /** Where [pin] shows on the screen. */
    fun pointOf(pin: Pin): PointF = view!!.let { v ->
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        PointF(at[0] + v.width * (0.5F + ((pin.options.position.longitude - target.longitude) / 0.04).toFloat()),
            at[1] + v.height * (0.5F + ((target.latitude - pin.options.position.latitude) / 0.04).toFloat()))
    }

    private fun tap(e: MotionEvent): Boolean {
        val reach = 24 * view!!.resources.displayMetrics.density
        if (e.action == MotionEvent.ACTION_UP) pins.lastOrNull { !it.removed && pointOf(it).let { p -> hypot(p.x - e.rawX, p.y - e.rawY) < reach } }
            ?.let { click?.zzb(it.handle) }
        return true
    }

    private fun moveTo(update: Any?) {
        target = when (update) {
            is CameraPosition -> update.target
            is LatLng -> update
            is LatLngBounds -> update.center
            else -> target
        }
        moveStarted?.zzb(3)
        move?.zzb()
        main.post { idle?.zzb() }
    }

    private fun region(): VisibleRegion {
        val t = target
        val bounds = LatLngBounds(LatLng(t.latitude - 0.02, t.longitude - 0.02), LatLng(t.latitude + 0.02, t.longitude + 0.02))
        return VisibleRegion(bounds.southwest, LatLng(t.latitude - 0.02, t.longitude + 0.02),
            LatLng(t.latitude + 0.02, t.longitude - 0.02), bounds.northeast, bounds)
    }

    companion object {
        private val main get() = Handler(Looper.getMainLooper())
        private val maps = mutableListOf<MapStandIn>()

        /** The map shown under [root] (a screen's or a fragment's view). */
        @JvmStatic
        fun of(root: View): MapStandIn? = maps.lastOrNull { map ->
            generateSequence(map.view) { it.parent as? View }.any { it === root }
        }

        /** Play services' map creator: one map per SupportMapFragment, handed to getMapAsync's callbacks. */
        @JvmStatic
        val creator: zzf = stub(zzf::class.java) { name, _ ->
            if (name != "zzf") null else MapStandIn().let { map ->
                maps += map
                stub(IMapFragmentDelegate::class.java) { n, a ->
                    when (n) {
                        "onCreateView" -> FrameLayout((ObjectWrapper.unwrap(a[0] as IObjectWrapper) as LayoutInflater).context)
                            .also { map.view = it; it.setOnTouchListener { _, e -> map.tap(e) } }.let { ObjectWrapper.wrap(it) }
                        "getMapAsync" -> { main.post { (a[0] as zzar).zzb(map.delegate) }; null }
                        else -> null
                    }
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
                val args = a ?: emptyArray()
                when {
                    m.name == "asBinder" -> null
                    m.name == "toString" -> type.simpleName
                    type == zzx::class.java && m.name == "zzg" || m.name == "hashCode" -> System.identityHashCode(self)
                    type == zzx::class.java && m.name == "zzC" || m.name == "equals" -> self === args[0]
                    else -> answer(m.name, args) ?: when (m.returnType) {
                        IObjectWrapper::class.java -> ObjectWrapper.wrap(args.firstOrNull() ?: Any())
                        java.lang.Boolean.TYPE -> false
                        java.lang.Integer.TYPE -> 0
                        java.lang.Float.TYPE -> 0F
                        else -> if (m.returnType.isInterface) stub(m.returnType) { _, _ -> null } else null
                    }
                }
            } as T
    }
}
