/*
 * Opens the shop entry from the More tab and builds WebViewActivity from the intent the main
 * activity started. It then calls the script bridge that the page sees under the name app. Asking
 * the bridge for an SSO key must make the web view load the shop's SSO login page with a token,
 * and a redirect back to the cart that carries utm tags.
 */
package com.elbelia.tv.feature.webview

import android.net.Uri
import android.webkit.WebView
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop's page, opened from the More tab, asks the app for an SSO login through its script bridge. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePagesScriptGetsTheUsersSsoLoginUrl() = MainScreen(login = true).use { screen ->
        screen.tab(R.id.menu_more)
        screen.tap(R.id.product_text, "Elbelia Shop")
        // Robolectric records started activities without launching them, so the recorded intent is
        // replayed into a freshly built activity.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(screen.activity).nextStartedActivity).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view)!!)
        assertEquals("https://shop.app.example/", web.lastLoadedUrl)
        // getJavascriptInterface gives the object registered under the name app, the one a page
        // script calls.
        val bridge = web.getJavascriptInterface("app") as WebViewActivity.SsoJsBridge
        // A page's JavaScript reaches a bridge off the main thread, so the call is made on a new
        // thread and joined; the load it causes is then awaited with until.
        Thread { bridge.getSsoKey("elbelia-shop", "https://shop.app.example/cart") }.apply { start(); join() }
        assertTrue(screen.until { web.lastLoadedUrl.startsWith("https://shop.app.example/sso/login?token=sso-") })
        // The redirect parameter is itself a URL; its path, utm_source and utm_medium are checked
        // together as one string.
        val redirect = Uri.parse(Uri.parse(web.lastLoadedUrl).getQueryParameter("redirect"))
        assertEquals("/cart example-tv-apps menu", "${redirect.path} ${redirect.getQueryParameter("utm_source")} ${redirect.getQueryParameter("utm_medium")}")
    }
}
