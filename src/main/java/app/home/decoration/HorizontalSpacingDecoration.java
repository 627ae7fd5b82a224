/*
 * Pads a horizontal list at its ends: the item at adapter position 0 gets startSpacing on its
 * left, the last item gets endSpacing on its right, and items in between get no offset.
 */
package app.home.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    private int startSpacing;
    private int endSpacing;

    public final void setStartSpacing(int spacing) {
        startSpacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.left = startSpacing;
        }
        // A single-item list matches both checks, so that item gets both offsets.
        if (recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            rect.right = endSpacing;
        }
    }
}
