package com.dalteria.parking.touchlessgarage

import android.webkit.ValueCallback
import android.webkit.WebView
import co.valrevel.pinasdk.Beacon.PinaInitialiser
import co.valrevel.pinasdk.GateDialog
import com.dalteria.parking.Screens
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** The gate page's renderer stand-in: keeps every script the app runs in the page (Robolectric's shadow keeps only the last). */
@Implements(WebView::class)
class GatePage : ShadowWebView() {
    val scripts = mutableListOf<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts += script
        super.evaluateJavascript(script, callback)
    }

    companion object {
        /** Plays the page the gate dialog shows: opens the gate on the vendor's server with the config it was launched with and reports the reply. Returns the config and the reply. */
        fun vend(): Pair<JSONObject, JSONObject> {
            val web = PinaInitialiser.getMy_web_view()
            assertTrue(Screens.settle { web.isShown })
            val page = Shadow.extract<GatePage>(web).apply { webViewClient.onPageFinished(web, lastLoadedUrl) }
            assertTrue(Screens.settle { page.scripts.any { it.startsWith("N2J_launch(") } })
            val launch = page.scripts.last { it.startsWith("N2J_launch(") }.removePrefix("N2J_launch(").removeSuffix(");")
            val config = plain(JSONObject(JSONTokener(launch).nextValue() as String)) as JSONObject
            val reply = Screens.api("POST", "gate/api/v1/vendGate", config.toString())
            (page.getJavascriptInterface("Android") as GateDialog.JavaScriptInterface).J2N_postOnSuccess(reply)
            return config to JSONObject(reply)
        }

        /** The launch config as the page reads it: the app's JSONObjects arrive wrapped in "nameValuePairs". */
        private fun plain(value: Any?): Any? = if (value !is JSONObject) value
            else if (value.length() == 1 && value.has("nameValuePairs")) plain(value.get("nameValuePairs"))
            else JSONObject().also { out -> value.keys().forEach { out.put(it, plain(value.get(it))) } }
    }
}
