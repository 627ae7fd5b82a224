/*
 * Fills a row of reusable view groups from a Marker and wires their clicks. The public bind needs
 * at least three views, resets every view to a hidden default, then dispatches on the marker type.
 * A TelvetecDirect uses only the first view, as a buy button that opens its cta URL. A
 * TelvetecMultiple with one product shows it in the first view in a side-caret layout. With two or
 * three products, each one gets its own view in a bottom-caret layout. TelvetecBinder forwards to
 * the top-level bind.
 */
package app.telvetec.view

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.video.query.ResourceIds
import app.extensions.applyBlendColorFilter
import app.extensions.contrastColor
import app.extensions.loadAsDrawable
import app.extensions.openUrl
import app.notification.ColorHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.elbelia.tv.R
import com.elbelia.tv.model.Marker
import com.elbelia.tv.model.TelvetecDirect
import com.elbelia.tv.model.TelvetecMultiple
import com.elbelia.tv.model.TelvetecProduct
import java.util.Locale

fun bind(
    telvetecViews: List<ViewGroup>,
    telvetec: Marker?,
    onTelvetecClicked: (Int, List<TelvetecProduct>) -> Unit
) {
    // With fewer than three views the function returns before the reset, so those views keep
    // whatever they showed before.
    if (telvetecViews.size < 3) return

    // Views are reused, and each branch only sets what it shows, so this reset has to run first.
    // For a null marker, the reset is the whole result: every view stays hidden.
    telvetecViews.resetViews()

    // There is no else branch, so a null or any other Marker subtype gets only the reset.
    when (telvetec) {

        is TelvetecDirect -> {

            telvetecViews.bindDirect(telvetec, onTelvetecClicked)
        }
        is TelvetecMultiple -> {

            telvetecViews.bindMultiple(telvetec, onTelvetecClicked)
        }
    }
}

private fun List<ViewGroup>.bindDirect(
    direct: TelvetecDirect,
    onTelvetecClicked: (Int, List<TelvetecProduct>) -> Unit
) {
    // Only index 0 is bound here; views 1 and 2 stay hidden from the reset.
    val first = this[0]

    first.showDirectBuy(direct)
    // Only the button reacts to clicks; the reset left the view group itself without a listener.
    first.findViewById<Button>(ResourceIds.telvetec_buy_button).setOnClickListener { view ->
        view.context.openUrl(direct.cta)
    }
}

private fun List<ViewGroup>.bindMultiple(
    multiple: TelvetecMultiple,
    onTelvetecClicked: (Int, List<TelvetecProduct>) -> Unit
) {
    val brand = multiple.brandName
    val products = multiple.products

    // Zero products, or more than three, match no branch, so every view stays hidden.
    when (products.size) {

        1 -> {

            val first = this[0]
            first.showSideCarret(brand, products.first())
            // A click on the whole view reports index 0 with the full list. The buy button inside
            // has its own listener, set in showSideCarret, that opens the tracking URL.
            first.setOnClickListener { onTelvetecClicked(0, products) }
        }
        2, 3 -> {

            // View i is paired with product i. For example, two products fill views 0 and 1 while
            // view 2 stays gone. Sizes of at most 3, together with the three-view check in bind,
            // keep every index in range.
            take(products.size).forEachIndexed { i, viewGroup ->

                viewGroup.showBottomCarret(brand, products[i])
                viewGroup.setOnClickListener { onTelvetecClicked(i, products) }
            }
        }
    }
}

/**
 * Restores one default state: blank texts and image, no listeners, an untinted button with black
 * text, the bottom caret visible, the side caret and button gone, and the view itself gone.
 */
private fun List<ViewGroup>.resetViews() {
    forEach { view ->

        view.findViewById<TextView>(ResourceIds.telvetec_brand).text = ""
        view.findViewById<TextView>(ResourceIds.telvetec_product_name).text = ""
        view.findViewById<ImageView>(ResourceIds.telvetec_image).setImageDrawable(null)
        view.findViewById<Button>(ResourceIds.telvetec_buy_button).text = ""
        view.findViewById<Button>(ResourceIds.telvetec_buy_button).setCompoundDrawables(null, null, null, null)
        view.findViewById<Button>(ResourceIds.telvetec_buy_button).setOnClickListener(null)
        // Clears any tint that showSideCarret applied on an earlier bind.
        view.findViewById<Button>(ResourceIds.telvetec_buy_button).background.colorFilter = null
        view.findViewById<Button>(ResourceIds.telvetec_buy_button).setTextColor(ContextCompat.getColor(view.context, R.color.black))
        view.setOnClickListener(null)
        view.findViewById<ImageView>(ResourceIds.telvetec_bottom_carret).visibility = View.VISIBLE
        view.findViewById<ImageView>(ResourceIds.telvetec_side_carret).visibility = View.GONE
        view.findViewById<Button>(ResourceIds.telvetec_buy_button).visibility = View.GONE
        view.visibility = View.GONE
    }
}

/**
 * Shows the view, image and name and sets both texts. Glide then loads the image asynchronously,
 * showing a placeholder until it arrives.
 */
private fun ViewGroup.showProduct(brand: String, product: TelvetecProduct): ViewTarget<ImageView, Drawable> {
    visibility = View.VISIBLE
    findViewById<ImageView>(ResourceIds.telvetec_image).visibility = View.VISIBLE
    findViewById<TextView>(ResourceIds.telvetec_product_name).visibility = View.VISIBLE

    findViewById<TextView>(ResourceIds.telvetec_brand).text = brand
    findViewById<TextView>(ResourceIds.telvetec_product_name).text = product.name

    return Glide.with(context)
        .load(product.imageUrl)
        .apply(RequestOptions.placeholderOf(R.drawable.elbelia_tv_icon))
        .into(findViewById<ImageView>(ResourceIds.telvetec_image))
}

/**
 * Bottom-caret layout used for two or three products; the buy button stays hidden.
 */
private fun ViewGroup.showBottomCarret(brand: String, product: TelvetecProduct) {
    showProduct(brand, product)

    findViewById<ImageView>(ResourceIds.telvetec_bottom_carret).visibility = View.VISIBLE
    findViewById<ImageView>(ResourceIds.telvetec_side_carret).visibility = View.GONE
    findViewById<Button>(ResourceIds.telvetec_buy_button).visibility = View.GONE
}

/**
 * Single-product layout: side caret plus a visible buy button with the upper-cased label.
 */
private fun ViewGroup.showSideCarret(brand: String, product: TelvetecProduct) {
    showProduct(brand, product)

    findViewById<ImageView>(ResourceIds.telvetec_bottom_carret).visibility = View.GONE
    findViewById<ImageView>(ResourceIds.telvetec_side_carret).visibility = View.VISIBLE

    findViewById<Button>(ResourceIds.telvetec_buy_button).visibility = View.VISIBLE
    findViewById<Button>(ResourceIds.telvetec_buy_button).text =
        context.getString(R.string.telvetec_buy).uppercase(Locale.getDefault())
    findViewById<Button>(ResourceIds.telvetec_buy_button).setCompoundDrawables(null, null, null, null)

    // The button is tinted only if the product has a color and ColorHelper parses it. Otherwise it
    // keeps the reset look: no filter and black text.
    product.color?.let { productColor ->
        ColorHelper.parseColor(productColor)?.let { color ->
            findViewById<Button>(ResourceIds.telvetec_buy_button).background
                .applyBlendColorFilter(
                    color = color,
                    blendMode = androidx.core.graphics.BlendModeCompat.SRC_ATOP
                )
            // The text color is derived from the tint by contrastColor, so the label stays
            // readable on it.
            findViewById<Button>(ResourceIds.telvetec_buy_button).setTextColor(
                context.contrastColor(color)
            )
        }
    }

    findViewById<Button>(ResourceIds.telvetec_buy_button).setOnClickListener {
        context.openUrl(product.trackingUrl)
    }
}

/**
 * Direct layout: only the brand text and the buy button are visible.
 */
private fun ViewGroup.showDirectBuy(direct: TelvetecDirect) {
    visibility = View.VISIBLE

    findViewById<Button>(ResourceIds.telvetec_buy_button).visibility = View.VISIBLE
    findViewById<ImageView>(ResourceIds.telvetec_image).visibility = View.GONE
    findViewById<TextView>(ResourceIds.telvetec_product_name).visibility = View.GONE
    findViewById<ImageView>(ResourceIds.telvetec_bottom_carret).visibility = View.GONE
    findViewById<ImageView>(ResourceIds.telvetec_side_carret).visibility = View.GONE

    findViewById<TextView>(ResourceIds.telvetec_brand).text = direct.brandName
    findViewById<Button>(ResourceIds.telvetec_buy_button).text = direct.buyText

    // The icon loads asynchronously at the size_24 dimension and is set as the button's end
    // drawable once ready. Until then the button has no compound drawable.
    Glide.with(context)
        .loadAsDrawable(
            context,
            url = direct.buyIcon,
            options = RequestOptions().override(
                resources.getDimensionPixelSize(R.dimen.size_24)
            )
        ) { drawable ->

            findViewById<Button>(ResourceIds.telvetec_buy_button).setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null
            )
        }
}

/** The binder as LiveDetailFragment calls it. */
object TelvetecBinder {
    /**
     * Passes all arguments unchanged to the top-level bind.
     */
    fun bind(
        telvetecViews: List<ViewGroup>,
        telvetec: Marker?,
        onTelvetecClicked: (Int, List<TelvetecProduct>) -> Unit
    ) = app.telvetec.view.bind(telvetecViews, telvetec, onTelvetecClicked)
}
