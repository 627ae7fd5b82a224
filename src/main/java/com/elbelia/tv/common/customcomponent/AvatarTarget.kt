/*
 * Shows Glide results in an ImageView. Bitmap results are wrapped in a RoundedBitmapDrawable with
 * the given corner radius. Any other drawable, or null, is set unchanged.
 */
package com.elbelia.tv.common.customcomponent

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.ImageViewTarget

/**
 * Glide target for avatars and thumbnails: a loaded bitmap is shown with its corners rounded by
 * cornerRadius pixels. Placeholders and other drawables are shown as they are.
 */
class AvatarTarget(view: ImageView, private val cornerRadius: Int) : ImageViewTarget<Drawable>(view) {

    /**
     * Glide calls this for placeholders, errors and results alike.
     */
    override fun setResource(resource: Drawable?) {
        // A vector placeholder is not a BitmapDrawable, so it gives null here and is shown without
        // rounding.
        val bitmap = (resource as? BitmapDrawable)?.bitmap
        if (bitmap == null) {
            view.setImageDrawable(resource)
            return
        }
        // Wraps the loaded bitmap, using the view's resources for density.
        val rounded = RoundedBitmapDrawableFactory.create(view.resources, bitmap)
        // The radius is in pixels: 8 gives 8f, no matter the screen density.
        rounded.cornerRadius = cornerRadius.toFloat()
        view.setImageDrawable(rounded)
    }
}
