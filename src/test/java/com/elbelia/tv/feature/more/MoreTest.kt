/*
 * Checks that the More tab shows the server's product names and category names, in server order.
 * The package manager is given a launcher activity for the radio package, so that product must
 * start its component. The shop product has no app, so it must open WebViewActivity with its URL
 * in the "Url" extra. The TV product must return to the home page.
 */
package com.elbelia.tv.feature.more

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.elbelia.tv.R
import com.elbelia.tv.feature.MainScreen
import com.elbelia.tv.feature.home.HomeFragment
import com.elbelia.tv.feature.webview.WebViewActivity
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More tab lists the server's products and categories; a product opens its app, else its web page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class MoreTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Maps an array of objects to one string field each, in order. key defaults to name, so the
     * same helper also gives the URLs.
     */
    private fun JSONArray.names(key: String = "name") = (0 until length()).map { getJSONObject(it).getString(key) }

    @Test
    fun theMoreTabListsTheProductsAndCategoriesAndAProductOpensItsAppOrPage() = MainScreen().use { screen ->
        val products = screen.query("{ elbelia { productList { name url } } }").getJSONObject("elbelia").getJSONArray("productList")
        val categories = screen.query("{ categoryData { name } }").getJSONArray("categoryData").names()
        screen.tab(R.id.menu_more)
        assertTrue(screen.until { screen.texts(R.id.product_text) == products.names() && screen.texts(R.id.text) == categories })

        // Radio is installed: its launcher opens. Shop has no app: its web page opens in the web view.
        val radio = ComponentName("com.elbelia.radio", "com.elbelia.radio.Main")
        // The activity must both exist and answer MAIN with the launcher category before a launch
        // query for that package can find it.
        shadowOf(screen.activity.packageManager).addActivityIfNotPresent(radio)
        shadowOf(screen.activity.packageManager).addIntentFilterForActivity(radio,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        screen.tap(R.id.product_text, "Elbelia Radio")
        assertEquals(radio, shadowOf(screen.activity).nextStartedActivity.component)
        screen.tap(R.id.product_text, "Elbelia Shop")
        val page = shadowOf(screen.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // Index 2 is the shop product's position in the server's list, so this check depends on
        // that order.
        assertEquals(products.names("url")[2], page.getStringExtra("Url"))

        screen.tap(R.id.product_text, "Elbelia TV")
        assertTrue(screen.until { screen.page is HomeFragment })
    }
}
