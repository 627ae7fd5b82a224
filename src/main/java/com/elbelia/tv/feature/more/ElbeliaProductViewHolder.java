/*
 * Shows one product card with its name and icon and decides what a tap on it does. The constructor
 * stores the image loader, the home callback, a placeholder icon and the view's context. bind sets
 * the name, starts the icon load through loadIcon, and replaces the container's click listener
 * through setClickAction. At tap time that listener picks one of three outcomes: the home
 * callback, the product's installed app, or WebViewActivity.
 */
package com.elbelia.tv.feature.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.video.query.ResourceIds;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.elbelia.tv.R;
import com.elbelia.tv.feature.webview.WebViewActivity;
import com.elbelia.tv.model.Product;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.k0.k_2;
import kotlinx.android.extensions.LayoutContainer;

public final class ElbeliaProductViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final View containerView;
    private final RequestManager imageLoader;
    private final Function0<Unit> openHome;
    private final Drawable placeholder;
    /**
     * Context of the card's view, used both to query the package manager and to start activities.
     */
    private final Context context;
    private HashMap viewCache;

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    // The TV product opens home; other products launch their installed app or fall back to the web view.
    private final void setClickAction(final Product product, View view) {
        view.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View ignore) {
                // This check runs first, so a matching name goes home even when the product also
                // has a package name.
                if (k_2.N(product.getName(), "TV", false, 2, null)) {
                    openHome.invoke();
                    return;
                }

                // A null package name goes straight to the web view.
                if (product.getPackageName() != null) {
                    Context context = ElbeliaProductViewHolder.this.context;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher entry; that case also falls through to the web view.
                    Intent packageIntent = context.getPackageManager().getLaunchIntentForPackage(product.getPackageName());
                    if (packageIntent != null) {
                        // NEW_TASK starts the other app in a task of its own instead of on this
                        // app's back stack.
                        packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ElbeliaProductViewHolder.this.context.startActivity(packageIntent);
                        return;
                    }
                }

                WebViewActivity.Companion navigator = WebViewActivity.Companion;
                Context context = ElbeliaProductViewHolder.this.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The product's name and URL go to WebViewActivity.Companion.start together with
                // the card's context.
                navigator.start(context, product.getName(), product.getUrl());
            }
        }));
    }

    /**
     * The shared placeholder shows until Glide delivers the image from url.
     */
    private final void loadIcon(String url, ImageView imageView) {
        ((RequestBuilder) this.imageLoader.load(url).placeholder(placeholder))
                .apply(RequestOptions.placeholderOf(placeholder))
                .into(imageView);
    }

    public final void bind(Product product) {

        Intrinsics.checkNotNullParameter(product, "elbeliaProduct");

        TextView productText = (TextView) findCachedView(ResourceIds.product_text);
        Intrinsics.checkNotNullExpressionValue(productText, "productText");
        productText.setText(product.getName());

        String url = product.getImage();
        ImageView productIcon = (ImageView) findCachedView(ResourceIds.product_icon);
        Intrinsics.checkNotNullExpressionValue(productIcon, "productIcon");
        loadIcon(url, productIcon);
        LinearLayout productContainer = (LinearLayout) findCachedView(ResourceIds.product_container);
        Intrinsics.checkNotNullExpressionValue(productContainer, "productContainer");
        // Setting the listener on every bind replaces the previous one, so a recycled card acts on
        // the product it now shows.
        setClickAction(product, productContainer);
    }

    public ElbeliaProductViewHolder(View containerView, RequestManager imageLoader, Function0<Unit> openHome) {
        super(containerView);

        this.containerView = containerView;
        this.imageLoader = imageLoader;
        this.openHome = openHome;
        // The placeholder and the context are resolved once per holder and reused on every bind.
        placeholder = ResourcesCompat.getDrawable(getContainerView().getResources(), R.drawable.ic_elbelia_tv, null);
        context = getContainerView().getContext();
    }

    // Looks up a child view by id and caches the result.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View result = (View) this.viewCache.get(id);
        // A stored null counts as a miss and is looked up again; with no container, null is
        // returned and nothing is cached.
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
