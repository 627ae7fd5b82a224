/*
 * Hosts a JavaScript-enabled WebView that loads the URL passed to start, with back and forward
 * menu items and swipe-to-refresh. Page progress drives the progress bar, the activity title,
 * which menu items are enabled and when refreshing stops. Web pages call a bridge registered as
 * "app". The bridge moves each call to the main thread and checks that the current page has the
 * same origin as the initial URL. It then adds UTM parameters to the redirect URL and asks
 * WebSsoViewModel for an SSO URL if the user is logged in; otherwise it loads the redirect
 * directly.
 */
package com.elbelia.tv.feature.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.shared.core.util.extensions.hideKeyboard
import app.extensions.addUriParameter as replaceQueryParameter
import app.extensions.setVisibleIf
import app.notification.UserSession
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseActivity
import com.elbelia.tv.common.delegate.HomeUpDelegate
import kotlinx.android.synthetic.main.activity_webview.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewActivity : BaseActivity(listOf(HomeUpDelegate.INSTANCE)) {

    // region Navigator

    companion object {
        const val KEY_URL = "Url"
        const val KEY_TITLE = "Title"

        /**
         * onCreate loads the KEY_URL extra; without it the activity shows an empty web view.
         */
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)

            context.startActivity(intent)
        }
    }

    // endregion

    // region Menu

    private var previousItem: MenuItem? = null
    private var nextItem: MenuItem? = null

    /**
     * Items are looked up whenever the menu is prepared; until then both fields stay null and
     * updateMenuState changes nothing.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        previousItem = menu.findItem(R.id.menu_previous)
        nextItem = menu.findItem(R.id.menu_next)

        return super.onPrepareOptionsMenu(menu)
    }

    // endregion

    private var currentUrl: String? = null
    private lateinit var initialUrl: String

    private val sessionManager: UserSession by inject()

    private val viewModel: WebSsoViewModel by viewModel()

    /**
     * Every URL the view model publishes, whether an SSO result or the fallback redirect, replaces
     * the current page.
     */
    private fun observeUrl() {
        viewModel.url.observe(this) { url: String? ->
            web_view.loadUrl(url)
        }
    }

    private fun setupSwipeRefresh() {
        val swipeRefreshLayout = swipe_refresh_layout
        swipeRefreshLayout.setOnRefreshListener {
            web_view.reload()
        }
        // set color scheme of the progress spinner
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.context, R.color.brand_secondary))
    }

    /**
     * Menu state is updated right after navigating; the chrome client updates it again once the
     * new page reaches 100%.
     */
    private fun navigateForward() {
        if (web_view.canGoForward()) {
            web_view.goForward()

            updateMenuState(web_view)
        }
    }

    private fun updateMenuState(webView: WebView) {
        nextItem?.isEnabled = webView.canGoForward()
        previousItem?.isEnabled = webView.canGoBack()
    }

    /**
     * home calls the base onBackPressed and leaves the activity even when there is web history,
     * while menu_previous steps back through page history first.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                super.onBackPressed()

                true
            }

            R.id.menu_previous -> {
                onBackPressed()

                true
            }

            R.id.menu_next -> {
                navigateForward()

                true
            }

            else -> false
        }
    }

    /**
     * The hardware back key steps through web history before closing the activity.
     */
    override fun onBackPressed() {
        if (web_view.canGoBack()) {
            web_view.goBack()

            updateMenuState(web_view)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        observeUrl()
        setupSwipeRefresh()

        web_view.settings.run {
            javaScriptEnabled = true
        }

        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // external browser.
        web_view.webViewClient = WebViewClient()

        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress_bar.setVisibleIf(newProgress < 100)
                progress_bar.progress = newProgress

                if (newProgress == 100) {
                    title = view.title

                    // dirty: clear histories if it is at default
                    if (currentUrl == initialUrl) {
                        // currentUrl still holds the previous page's URL at this point. Example:
                        // initial page A finishes with currentUrl null, so nothing is cleared and
                        // currentUrl becomes A. When page B finishes, currentUrl equals A, so
                        // history is cleared and back no longer returns to A.
                        view.clearHistory()
                    }
                    currentUrl = view.originalUrl

                    updateMenuState(view)
                    swipe_refresh_layout.isRefreshing = false
                }
            }
        }

        // Enable DOM storage for WebView to allow the caching of (non-HTTP) content.
        // Must apply before trying to load webpages
        web_view.settings.domStorageEnabled = true

        // Add JavaScript Interface for communication between the web content and native application.
        val ssoJsBridge = SsoJsBridge(this, Handler())
        // Every loaded page can reach this object as window.app, which is why each bridge call
        // checks the page's origin before acting.
        web_view.addJavascriptInterface(ssoJsBridge, "app")

        // If KEY_URL is missing, initialUrl stays uninitialized; isFromInitialOrigin checks for
        // that case.
        intent.extras?.let {
            initialUrl = it.getString(KEY_URL) ?: return@let
            title = ""
            web_view.loadUrl(initialUrl)
        }
    }

    /**
     * Compares scheme, host and port only; path and query are ignored. Uri.getPort gives -1 when
     * no port is written, so https with no port and the same host with :443 do not match. Pages
     * with no host never match.
     */
    private fun isFromInitialOrigin(): Boolean {
        if (!::initialUrl.isInitialized) return false
        val current = web_view.url?.let { Uri.parse(it) } ?: return false
        val initial = Uri.parse(initialUrl)
        return current.host != null &&
            current.scheme == initial.scheme &&
            current.host == initial.host &&
            current.port == initial.port
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_webview, menu)

        return true
    }

    /**
     * Logged-in users get an SSO URL from the view model, which falls back to redirectUrl on
     * failure; other users load redirectUrl as it is. Calls from the bridge never pass null here,
     * because a null redirect becomes an empty string.
     */
    fun loadSsoUrl(consumerKey: String, redirectUrl: String?) {
        hideKeyboard()
        val message = "Redirecting to SSO URL: " + consumerKey + " and redirectUrl " + redirectUrl

        if (sessionManager.isLoggedIn()) {
            viewModel.getSsoUrl(consumerKey, redirectUrl)
        } else {
            web_view.loadUrl(redirectUrl)
        }
    }

    /**
     * destroyed is read on the WebView's JavaScript thread and again on the main thread, because
     * it can change between posting the work and running it.
     */
    class SsoJsBridge(private val activity: WebViewActivity, private val mainThreadHandler: Handler) {
        // Stops handling bridge calls once set
        @Volatile
        private var destroyed: Boolean = false

        /**
         * Passes the parsed URL through the imported addUriParameter extension for utm_source and
         * utm_medium; a null input gives an empty string rather than null.
         */
        private fun appendUtmParams(url: String?): String {
            if (url == null) return ""
            return Uri.parse(url)?.let {
                it.replaceQueryParameter("utm_source", "example-tv-apps")
                    .replaceQueryParameter("utm_medium", "menu")
            }.toString()
        }

        @JavascriptInterface
        fun getSsoKey(consumerKey: String, redirectUrl: String?) {
            if (destroyed) return

            // JavaScript interface calls arrive off the main thread, so any work that touches the
            // WebView or the activity is posted to the main thread.
            mainThreadHandler.post {
                if (destroyed) return@post
                // This check must run after the post, since it reads web_view.url, which has to be
                // accessed on the main thread.
                if (!activity.isFromInitialOrigin()) return@post

                activity.loadSsoUrl(consumerKey, appendUtmParams(redirectUrl))
            }
        }
    }
}
