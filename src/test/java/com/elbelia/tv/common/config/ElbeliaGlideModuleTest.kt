/*
 * Opens the main screen's more tab on a 3000dp-high screen and waits until all three product icons
 * have finished their Glide requests. It then asks Glide's registry which loaders handle a
 * GlideUrl on the server, expecting only the OkHttp one.
 */
package com.elbelia.tv.common.config

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.Request
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Images load from the server through the app's Glide module: its OkHttp loader and its request classes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ElbeliaGlideModuleTest {
    /**
     * Stops the Koin container that MainScreen's application started.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theProductIconsLoadFromTheServerThroughTheAppsGlideModule() = MainScreen().use { screen ->
        screen.tab(R.id.menu_more)
        // Glide keeps each target's request as a tag under glide_custom_view_target_tag; the cast
        // throws if an icon has no such tag.
        fun requests() = screen.views<ImageView>(R.id.product_icon).map { it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request }
        // Requires exactly three icons, each with a completed request.
        assertTrue(screen.until { requests().size == 3 && requests().all { it.isComplete } })

        val loaders = Glide.get(screen.activity).registry.getModelLoaders(GlideUrl(screen.server.url() + "/img/square/prod1/H320.png"))
        // single() throws unless exactly one loader is registered for GlideUrl, and that loader
        // must be OkHttpUrlLoader.
        assertTrue(loaders.single() is OkHttpUrlLoader)
    }
}
