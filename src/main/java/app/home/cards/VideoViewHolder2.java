/*
 * Holder that carries no data; setVisible only shows or hides its whole card view through
 * setVisibleIf.
 */
package app.home.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.CommonExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder2 extends RecyclerView.ViewHolder {
    public final void setVisible(boolean val) {
        Intrinsics.checkNotNullExpressionValue(this.itemView, "itemView");
        // Visibility is applied to the root item view, so every child in the card appears or
        // disappears together.
        CommonExtensionKt.setVisibleIf((android.view.View) this.itemView, val);
    }

    public VideoViewHolder2(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
