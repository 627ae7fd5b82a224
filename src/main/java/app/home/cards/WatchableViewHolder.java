/*
 * Shows one watchable card. The constructor finds the thumbnail, title and live-status views once,
 * builds an AvatarTarget and a placeholder, and attaches a click listener. bind then stores the
 * Watchable, loads its background image through the injected Glide RequestManager, and sets the
 * title. It also shows the live-status container only when the item is live. The click listener
 * reads the stored watchable when tapped, so it reports the latest bound item and fails if tapped
 * before any bind.
 */
package app.home.cards;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.elbelia.tv.R;
import com.elbelia.tv.common.customcomponent.AvatarTarget;
import com.elbelia.tv.model.Watchable;

import app.extensions.CommonExtensionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WatchableViewHolder extends RecyclerView.ViewHolder {
    /**
     * Supplied by the caller rather than created per holder, so image loads follow that manager's
     * lifecycle.
     */
    private final RequestManager imageLoader;
    private final ConstraintLayout liveStatusContainer;
    private final Drawable placeholder;
    private final AvatarTarget thumbnailTarget;
    private final TextView title;
    private Watchable watchable;

    public WatchableViewHolder(View view, RequestManager imageLoader, final Function1<? super Watchable, Unit> onClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.imageLoader = imageLoader;
        View findViewById = view.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.thumbnail)");
        AvatarTarget avatarTarget = new AvatarTarget((ImageView) findViewById, (int) view.getResources().getDimensionPixelSize(R.dimen.spacing_28));
        this.thumbnailTarget = avatarTarget;
        this.placeholder = ResourcesCompat.getDrawable(view.getResources(), R.drawable.elbelia_tv_icon, null);
        this.title = (TextView) view.findViewById(R.id.title);
        this.liveStatusContainer = (ConstraintLayout) view.findViewById(R.id.live_status_container);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onClickListener.invoke(WatchableViewHolder.access$getWatchable$p(WatchableViewHolder.this));
            }
        });
    }

    public static final Watchable access$getWatchable$p(
            WatchableViewHolder watchableViewHolder) {
        Watchable watchable = watchableViewHolder.watchable;
        // Reached only by a tap before bind; it throws UninitializedPropertyAccessException naming
        // watchable.
        if (watchable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("watchable");
            throw null;
        }
        return watchable;
    }

    private final void loadThumbnail(String str) {
        RequestManager requestManager = this.imageLoader;
        // The placeholder shows until the image arrives. Loading into the same target again
        // replaces the earlier request, as Glide does for a reused target, so a recycled holder
        // does not show a stale image.
        requestManager.load(str).placeholder(this.placeholder).apply(RequestOptions.placeholderOf(this.placeholder)).into(this.thumbnailTarget);
    }

    public final void bind(Watchable watchable) {
        Intrinsics.checkNotNullParameter(watchable, "watchable");
        this.watchable = watchable;
        loadThumbnail(watchable.getBackgroundImageUrl());
        TextView titleView = this.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "title");
        titleView.setText(watchable.getTitle());
        ConstraintLayout constraintLayout = this.liveStatusContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "liveStatusContainer");
        // isCurrentlyLive can be null, and null is treated as false, so the live-status container
        // is hidden when liveness is unknown.
        Boolean currentlyLive = watchable.isCurrentlyLive();
        CommonExtensionKt.setVisibleIf(constraintLayout, currentlyLive != null ? currentlyLive.booleanValue() : false);
    }
}
