package com.elbelia.tv.common.customcomponent

import android.content.pm.PackageManager
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.OptionsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J37: the Cast framework's first steps in CastContext (its module can't be loaded on this host): the
 * provider the manifest names gives the options, whose receiver id makes the routes' category.
 */
@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theManifestsProviderGivesAReceiverTheCastRoutesAccept() {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)
        val options = (Class.forName(name!!).newInstance() as OptionsProvider).getCastOptions(app)
        assertEquals(CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID),
            CastMediaControlIntent.categoryForCast(options.receiverApplicationId))
    }
}
