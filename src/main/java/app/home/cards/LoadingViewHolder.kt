/*
 * Holds a list's loading row and binds no data; setVisible only toggles the row's visibility
 * through setVisibleIf.
 */
package app.home.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setVisibleIf

/**
 * The loading row at the end of a list (card_loading): shown only while the next page loads.
 */
class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun setVisible(visible: Boolean) {
        itemView.setVisibleIf(visible)
    }
}
