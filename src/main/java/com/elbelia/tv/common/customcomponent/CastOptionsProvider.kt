/*
 * Supplies the Cast framework's options. The receiver application id comes from a fixed string,
 * and returning null adds no session providers beyond the framework's default.
 */
package com.elbelia.tv.common.customcomponent

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder().apply {
            setReceiverApplicationId("CAST_RECEIVER_APP_ID")
        }.build()
    }

    override fun getAdditionalSessionProviders(context: Context?): List<SessionProvider>? {
        return null
    }
}
