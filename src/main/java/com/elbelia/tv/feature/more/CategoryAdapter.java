/*
 * Shows category names as clickable cards: onCreateViewHolder inflates card_category into a bare
 * CategoryViewHolder, and onBindViewHolder passes both the name at the position and the adapter's
 * single click callback to bind. The adapter owns the list that setCategories replaces and that
 * getItemCount measures.
 */
package com.elbelia.tv.feature.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    /**
     * The callback goes to holders at bind time rather than at construction, so each bind rebuilds
     * the holder's listener with its current name.
     */
    private final Function1<String, Unit> onItemClick;
    private final List<String> categories;

    public CategoryAdapter(Function1<? super String, Unit> onItemClicked) {
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");

        // The cast narrows ? super String to String, which any such function accepts.
        this.onItemClick = (Function1<String, Unit>) onItemClicked;
        this.categories = new ArrayList();
    }

    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String category = this.categories.get(position);
        holder.bind(category, this.onItemClick);
    }

    public int getItemCount() {
        return this.categories.size();
    }

    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_category, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CategoryViewHolder(view);
    }

    /**
     * Copies the given names into the adapter's own list and rebinds every row; an empty list
     * leaves zero items.
     */
    public final void setCategories(List<String> categories) {

        Intrinsics.checkNotNullParameter(categories, "categories");

        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }
}
