/*
 * Turns a consumer key and redirect URL into a URL for the web view to load, and publishes it
 * through url. The redirect URL is stored as defaultUrl so that a failed token request still
 * publishes a usable address.
 */
package com.elbelia.tv.feature.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.usecase.RequestAccessToken
import app.usecase.execute
import com.elbelia.tv.base.BaseViewModel
import kotlin.coroutines.CoroutineContext

class WebSsoViewModel(
    private val getSsoUrl: RequestAccessToken,
    context: CoroutineContext? = null
) : BaseViewModel(context) {

    private val mutableUrl = MutableLiveData<String>()
    val url: LiveData<String> = mutableUrl

    private var defaultUrl: String? = null

    fun getSsoUrl(consumerKey: String, redirectUrl: String?) {
        // A null redirectUrl skips the request entirely, so url emits nothing and the current page
        // stays.
        redirectUrl?.let {
            defaultUrl = redirectUrl
            execute(this::setUrlToDefault) {
                with(mutableUrl) {
                    value = getSsoUrl.execute(RequestAccessToken.AccessTokenParams(consumerKey, redirectUrl))
                }
            }
        }
    }

    /**
     * Receives the Throwable from a failed request; the error itself is dropped.
     */
    private fun setUrlToDefault(error: Throwable) {
        mutableUrl.value = defaultUrl
    }
}
