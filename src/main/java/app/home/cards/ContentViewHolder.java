/*
 * Binds one home-screen card to a Video, Program or Channel and sends clicks on it to
 * HomeNavigator. bind() stores the item in a field that the click listener reads later, so bind
 * must run before any click, and each rebind changes what the click opens. Images go through the
 * Glide RequestManager into one of two AvatarTarget wrappers around the same thumbnail ImageView,
 * which differ only in the pixel size read from spacing_28 or spacing_8. An item of any other type
 * is stored but gets no image and opens nothing when clicked.
 */
package app.home.cards;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.elbelia.tv.R;
import com.elbelia.tv.common.customcomponent.AvatarTarget;
import com.elbelia.tv.model.Channel;
import com.elbelia.tv.model.Program;
import com.elbelia.tv.model.Video;

import app.home.adapter.VideoCardStyle;
import app.extensions.CommonExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContentViewHolder extends RecyclerView.ViewHolder {

    private final RequestManager imageLoader;
    private final Drawable placeholder;
    private final ImageView thumbnail;
    /**
     * Both targets draw into the same ImageView: the large one serves videos and programs, and the
     * small one serves channel avatars.
     */
    private final AvatarTarget largeThumbnailTarget;
    private final AvatarTarget smallThumbnailTarget;
    private Object item;

    public final void bind(Object item, VideoCardStyle sectionType) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(sectionType, "sectionType");
        this.item = item;
        if (this.item instanceof Video) {
            this.bindVideo((Video)this.item);
        } else if (this.item instanceof Program) {
            this.bindProgram((Program)this.item, sectionType);
        } else if (this.item instanceof Channel) {
            this.bindChannel((Channel)this.item);
        }

    }

    private final void bindChannel(Channel $this$with) {
        this.loadSmallThumbnail($this$with.getAvatar());
    }

    private final void bindProgram(Program $this$with, VideoCardStyle sectionType) {
        // Only the two portrait styles take the portrait image and the new-episode label. Every
        // other VideoCardStyle value gets the landscape image and leaves the label untouched.
        if (sectionType != VideoCardStyle.PORTRAIT_THUMBNAIL && sectionType != VideoCardStyle.PORTRAIT_THUMBNAIL_GRID) {
            this.loadThumbnail($this$with.getSmallThumbnailLandscape());
        } else {
            this.loadThumbnail($this$with.getSmallThumbnailPortrait());
            this.bindNewEpisodeLabel($this$with);
        }

    }

    private final void bindVideo(Video $this$with) {
        this.loadThumbnail($this$with.getSmallCardImageUrl());
    }

    /**
     * Same request as loadThumbnail, but center-cropped and drawn through the small target. The
     * placeholder is set on the builder and again in the applied options.
     */
    private final void loadSmallThumbnail(final String url) {
        ((RequestBuilder)this.imageLoader.load(url).placeholder(this.placeholder)).apply(RequestOptions.placeholderOf(this.placeholder).centerCrop()).into(this.smallThumbnailTarget);
    }

    private final void loadThumbnail(final String url) {
        ((RequestBuilder)this.imageLoader.load(url).placeholder(this.placeholder)).apply(RequestOptions.placeholderOf(this.placeholder)).into(this.largeThumbnailTarget);
    }

    private final void bindNewEpisodeLabel(Program $this$with) {
        // The view is looked up on each bind, and a layout without it skips the label rather than
        // failing.
        TextView newEpisodeLabel = (TextView)this.itemView.findViewById(R.id.new_episode_label);
        if (newEpisodeLabel != null) {
            CommonExtensionKt.setVisibleIf(newEpisodeLabel, $this$with.hasNewVideo());
        }

    }

    public ContentViewHolder(final View view, RequestManager imageLoader, final HomeNavigator callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.imageLoader = imageLoader;
        // Placeholder shown while each image loads, read once per holder from the app icon
        // drawable with no theme.
        this.placeholder = ResourcesCompat.getDrawable(view.getResources(), R.drawable.elbelia_tv_icon, null);
        this.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
        ImageView thumbnail = this.thumbnail;
        Intrinsics.checkNotNullExpressionValue(thumbnail, "thumbnail");
        // getDimensionPixelSize returns the dimension in pixels, so the target size scales with
        // screen density.
        this.largeThumbnailTarget = new AvatarTarget(thumbnail, view.getResources().getDimensionPixelSize(R.dimen.spacing_28));
        thumbnail = this.thumbnail;
        Intrinsics.checkNotNullExpressionValue(thumbnail, "thumbnail");
        this.smallThumbnailTarget = new AvatarTarget(thumbnail, view.getResources().getDimensionPixelSize(R.dimen.spacing_8));
        view.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Object current = item;
                // item must have been set by bind() before a click
                if (current == null) {
                    // Clicking without a prior bind throws Kotlin's
                    // UninitializedPropertyAccessException naming item.
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                if (current instanceof Video) {
                callback.openVideo((Video)item);
            } else if (current instanceof Program) {
                callback.openProgram((Program)item);
                } else if (current instanceof Channel) {
                callback.openChannel((Channel)item);
            }

            }
        }));
    }
}
