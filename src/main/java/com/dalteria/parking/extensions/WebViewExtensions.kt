/*
 * Stores fixed cookies for the URL's protocol-plus-host origin, then enables JavaScript, DOM
 * storage and database support and calls back once the last cookie is set.
 */
package com.dalteria.parking.extensions

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import java.net.URL

fun WebView.setup(url: String?, callback: () -> Unit) {
    val cookieManager = CookieManager.getInstance()
    // Throws for a null or malformed URL; the origin keeps no port or path.
    val url = URL(url)
    val domain = "${url.protocol}://${url.host}"
    cookieManager.setAcceptCookie(true)
    cookieManager.setAcceptThirdPartyCookies(this, true)
    val cookies = COOKIES.split(";")
    // Every piece but the last is set without waiting; the last one's completion applies the
    // settings and invokes callback.
    cookies.dropLast(1).forEach { cookieManager.setCookie(domain, it) }
    cookieManager.setCookie(domain, cookies.last()) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.loadsImagesAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        callback.invoke()
    }
}

private const val COOKIES = "sb-closed=true;custom-agent=parkingandroidapp"
