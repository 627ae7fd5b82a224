/*
 * Lists products as cards: onCreateViewHolder inflates card_elbelia_product and gives each holder
 * the shared Glide RequestManager and the openHome callback, and onBindViewHolder hands the
 * product at the position to bind. setProducts copies the given products into the adapter-owned
 * list that getItemCount and binding read.
 */
package com.elbelia.tv.feature.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.elbelia.tv.R;
import com.elbelia.tv.model.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeliaProductAdapter extends RecyclerView.Adapter<ElbeliaProductViewHolder> {
    /**
     * One RequestManager serves every holder this adapter creates, so all icon loads share the
     * lifecycle that manager is bound to.
     */
    private final RequestManager imageLoader;
    private final Function0<Unit> openHome;
    private final List<Product> products;

    @Override
    public void onBindViewHolder(ElbeliaProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Product product = this.products.get(position);
        holder.bind(product);
    }

    public ElbeliaProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_elbelia_product, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        return new ElbeliaProductViewHolder(view, this.imageLoader, this.openHome);
    }

    public int getItemCount() {
        return this.products.size();
    }

    public final void setProducts(List<Product> elbeliaProducts) {
        Intrinsics.checkNotNullParameter(elbeliaProducts, "elbeliaProducts");

        // Clear then addAll replaces the contents with copied references; an empty argument leaves
        // zero items.
        this.products.clear();
        this.products.addAll(elbeliaProducts);
    }

    public ElbeliaProductAdapter(RequestManager imageLoader, Function0<Unit> openHome) {

        // Both dependencies are checked before they are stored, so a null fails here instead of
        // later inside a holder.
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(openHome, "openHome");

        this.imageLoader = imageLoader;
        this.openHome = openHome;
        this.products = new ArrayList();
    }
}
