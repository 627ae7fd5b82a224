/*
 * Holds one category row in a RecyclerView. bind writes the category's icon and name into two
 * TextViews and makes a tap on the row pass the category name to the callback given at
 * construction. Views are found through findCachedView, which keeps a per-holder map from view id
 * to view, so later binds of a recycled holder skip the tree search.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.model.Category;

import app.video.query.ViewIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    private final View containerView;
    private final Function1<String, Unit> onCategoryClicked;

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    public final void bind(final Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        TextView iconView = (TextView) findCachedView(ViewIds.category_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "category_icon");
        iconView.setText(category.getIcon());
        TextView labelView = (TextView) findCachedView(ViewIds.category_label);
        Intrinsics.checkNotNullExpressionValue(labelView, "category_label");
        labelView.setText(category.getName());
        // The listener is set again on each bind and replaces the previous one, so a recycled
        // holder reports the category of its latest bind, not an earlier one.
        getContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Function1 onCategoryClicked = CategoryViewHolder.access$getOnCategoryClicked$p(CategoryViewHolder.this);
                // Only the category name is handed to the callback; the icon is used only for
                // display.
                onCategoryClicked.invoke(category.getName());
            }
        });
    }

    public CategoryViewHolder(View containerView, Function1<? super String, Unit> onCategoryClicked) {
        super(containerView);
        this.containerView = containerView;
        this.onCategoryClicked = (Function1<String, Unit>) onCategoryClicked;
    }

    private HashMap _$_findViewCache;

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View itemView = (View)_$_findViewCache.get(Integer.valueOf(i));
        // A view that findViewById could not find is stored as null, which this check treats as a
        // miss, so an absent id is searched again on every call.
        if (itemView == null) {
            itemView = getContainerView();
            if (itemView == null) return null;
            itemView = itemView.findViewById(i);
            _$_findViewCache.put(i, itemView);
        }
        return itemView;
    }

    public static final Function1 access$getOnCategoryClicked$p(
            CategoryViewHolder categoryViewHolder) {
        return categoryViewHolder.onCategoryClicked;
    }
}
