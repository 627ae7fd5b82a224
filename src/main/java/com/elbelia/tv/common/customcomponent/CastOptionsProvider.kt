package com.elbelia.tv.common.customcomponent

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        // The framework takes only a hexadecimal receiver id: the default media receiver's.
        return CastOptions.Builder().apply {
            setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
        }.build()
    }

    override fun getAdditionalSessionProviders(context: Context?): List<SessionProvider>? {
        // Null means no session providers beyond the default Cast one.
        return null
    }
}
