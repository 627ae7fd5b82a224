/*
 * Reserves space above the first item of a vertical list and paints a drawable block downward from
 * that item's top edge while the list is scrolled near its start. setTopInset shifts both the
 * reserved space and the painted height by the same offset. getItemOffsets and onDraw read that
 * offset, so a change shows on the next layout and draw.
 */
package app.home.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TopDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final Rect bounds;
    private int topInset;
    private int dividerOffset;
    private final Resources resources;

    public TopDividerDecoration(Resources resources, Drawable drawable) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        this.divider = drawable;
        this.bounds = new Rect();
    }

    public final void setTopInset(int inset) {
        topInset = inset;
        // The offset is the inset minus R.dimen.size_24, or 0 when the inset is not positive; for
        // example, an inset of 100 px with that dimension at 60 px gives 40, and an inset smaller
        // than the dimension makes the offset negative.
        dividerOffset = inset > 0 ? inset - resources.getDimensionPixelSize(R.dimen.size_24) : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            // Only adapter position 0 gets top space, equal to R.dimen.spacing_64 plus the inset
            // offset.
            rect.top = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_64) + dividerOffset;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        canvas.save();
        // getChildAt(0) is the first attached child, which after scrolling is not necessarily
        // adapter position 0.
        View childAt = recyclerView.getChildAt(0);
        if (childAt != null) {
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.size_104) + dividerOffset;
            // Once the list has scrolled past the block's height, nothing is drawn.
            if (recyclerView.computeVerticalScrollOffset() > dimensionPixelSize) {
                return;
            }
            recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
            // Adding the child's rounded translation keeps the block aligned with the child during
            // item animations.
            int top = bounds.top + MathKt.roundToInt(childAt.getTranslationY());
            int bottom = dimensionPixelSize + top;
            int paddingLeft = recyclerView.getPaddingLeft();
            int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            // Clipping to the padded area keeps the block from painting over the list's padding.
            canvas.clipRect(paddingLeft, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            Drawable drawable = this.divider;
            if (drawable != null) {
                drawable.setBounds(paddingLeft, top, width, bottom);
            }
            Drawable drawable2 = this.divider;
            if (drawable2 != null) {
                drawable2.draw(canvas);
            }
            canvas.restore();
        }
    }
}
