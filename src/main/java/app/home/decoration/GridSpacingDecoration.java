/*
 * Adds spacing only on the outer edges of a grid: above the first row, below the last row, left of
 * the first column and right of the last column, with no gaps between cells. Rows and columns come
 * from dividing the adapter position by the span count, which must be above zero.
 */
package app.home.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private final int spanCount;

    public GridSpacingDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    public final void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position = parent.getChildAdapterPosition(view);
        int row = position / spanCount;
        int column = position % spanCount;

        if (row == 0) {
            outRect.top = spacing;
        }
        if (column == 0) {
            outRect.left = spacing;
        }
        // Example: 7 items in 3 columns make ceil(7/3) = 3 rows, so position 6 is in the last row
        // and gets bottom space.
        if (row == (int) Math.ceil((float) state.getItemCount() / spanCount) - 1) {
            outRect.bottom = spacing;
        }
        if (column == spanCount - 1) {
            outRect.right = spacing;
        }
    }
}
