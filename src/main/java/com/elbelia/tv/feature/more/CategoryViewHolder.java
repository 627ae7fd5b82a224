/*
 * Holds one category card whose text view shows the name and reports taps. bind writes the name
 * and sets a new CategoryClickListener on that same text view, replacing the listener left by the
 * item shown before. findCachedView resolves the text view once and then keeps it.
 */
package com.elbelia.tv.feature.more;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.video.query.ResourceIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    /**
     * The companion has no members; its marker-taking constructor only forwards to the private one
     * so that this static instance can be built.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final View containerView;
    private HashMap viewCache;

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    public final void bind(String category, Function1<? super String, Unit> onClick) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        TextView text = (TextView) findCachedView(ResourceIds.text);
        Intrinsics.checkNotNullExpressionValue(text, "text");
        text.setText(category);

        ((TextView) findCachedView(ResourceIds.text)).setOnClickListener(
                new CategoryClickListener(onClick, category)
        );
    }

    public CategoryViewHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    // Looks up a child view by id and caches the result.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View result = (View) this.viewCache.get(id);
        // A stored null counts as a miss, so an id not found in the container is searched again on
        // each call; with no container, null is returned and nothing is cached.
        if (result == null) {
            View container = this.getContainerView();
            if (container == null) {
                return null;
            } else {
                result = container.findViewById(id);
                this.viewCache.put(id, result);
            }
        }

        return result;
    }
}
