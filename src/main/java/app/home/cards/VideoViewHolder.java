/*
 * Shows one video card. bind stores the Video, writes the title, program, formatted view count,
 * formatted duration and an optional position label into cached child views. It also loads the
 * small card image through Glide into an AvatarTarget built on the thumbnail ImageView. Click and
 * long-click listeners are attached once in the main constructor and read the stored video at tap
 * time, so bind must run before the first tap. The shorter constructors and bind$default fill in a
 * do-nothing long-click listener and an index of -1 when callers leave them out.
 */
package app.home.cards;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elbelia.tv.R;
import com.elbelia.tv.common.customcomponent.AvatarTarget;
import com.elbelia.tv.model.Video;

import app.video.query.ViewIds;

import java.text.NumberFormat;
import java.util.HashMap;

import app.extensions.CommonExtensionKt;
import app.notification.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class VideoViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    private final View containerView;
    private final Drawable placeholder;
    /**
     * Built once in the constructor from the thumbnail view and the spacing_28 pixel size, and
     * reused by every image load.
     */
    private final AvatarTarget thumbnailTarget;
    /**
     * Set by bind and null until then; in that case the accessor below throws.
     */
    private Video video;

    public VideoViewHolder(View containerView, Function1 onClickListener, Function1 onLongClickListener, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask marks the long-click listener as omitted: mask 4 uses
        // NoOpClickListener.INSTANCE, and mask 0 keeps the given one. Other bits are ignored here.
        this(containerView, onClickListener, (mask & 4) != 0 ? NoOpClickListener.INSTANCE : onLongClickListener);
    }

    public static final Video access$getVideo$p(
            VideoViewHolder videoViewHolder) {
        Video video = videoViewHolder.video;
        // Reading before the first bind throws UninitializedPropertyAccessException naming video,
        // so a tap on an unbound holder fails.
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        return video;
    }

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    public static void bind$default(VideoViewHolder videoViewHolder, Video video, int index, int mask, Object handler) {
        // Bit 2 of mask marks the index as omitted. For example, mask 2 replaces any passed index
        // with -1, while mask 0 keeps it.
        if ((mask & 2) != 0) {
            index = -1;
        }
        videoViewHolder.bind(video, index);
    }

    /**
     * The Kotlin callers' bind(video) with the index left out: -1, which hides the index label.
     */
    public final void bind(Video video) {
        bind(video, -1);
    }

    public final void bind(Video video, int index) {
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
        TextView titleView = (TextView) findCachedView(ViewIds.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "title");
        titleView.setText(video.getTitle());
        TextView subtitleView = (TextView) findCachedView(ViewIds.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "subtitle");
        subtitleView.setText(video.getProgram());
        TextView infoView = (TextView) findCachedView(ViewIds.info);
        // The info view may be absent from the layout, in which case it is skipped. The count is
        // grouped by the locale from DateUtils.getLocaleId(), so 12345 shows as 12,345 in US
        // English.
        if (infoView != null) {
            infoView.setText(NumberFormat.getNumberInstance(DateUtils.getLocaleId()).format(Integer.valueOf(video.getViewCount())));
        }
        TextView durationView = (TextView) findCachedView(ViewIds.duration);
        Intrinsics.checkNotNullExpressionValue(durationView, "duration");
        durationView.setText(DateUtils.formatDuration(video.getDuration()));
        TextView idxView = (TextView) findCachedView(ViewIds.text_idx);
        // The position label is shown only when index is not -1. With index 3 it shows and reads
        // 3; with -1 it is hidden, though its text is still set to -1.
        if (idxView != null) {
            CommonExtensionKt.setVisibleIf(idxView, index != -1);
        }
        TextView indexLabelView = (TextView) findCachedView(ViewIds.text_idx);
        if (indexLabelView != null) {
            indexLabelView.setText(String.valueOf(index));
        }
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The same drawable shows while the image loads, given both through placeholder and
        // through RequestOptions.placeholderOf.
        Glide.with(view.getContext()).load(video.getSmallCardImageUrl()).placeholder(this.placeholder).apply(RequestOptions.placeholderOf(this.placeholder)).into(this.thumbnailTarget);
    }

    /**
     * The Kotlin callers' constructor with the long-click listener left out: one that does nothing.
     */
    public VideoViewHolder(View containerView, Function1<? super Video, Unit> onClickListener) {
        this(containerView, onClickListener, NoOpClickListener.INSTANCE);
    }

    public VideoViewHolder(View containerView, final Function1<? super Video, Unit> onClickListener,
            final Function1<? super Video, Unit> onLongClickListener) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(onLongClickListener, "onLongClickListener");
        this.containerView = containerView;
        View findViewById = getContainerView().findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "containerView.findViewById(R.id.thumbnail)");
        ImageView imageView = (ImageView) findViewById;
        int dimensionPixelSize = getContainerView().getResources().getDimensionPixelSize(R.dimen.spacing_28);
        this.thumbnailTarget = new AvatarTarget(imageView, dimensionPixelSize);
        this.placeholder = ResourcesCompat.getDrawable(getContainerView().getResources(), R.drawable.elbelia_tv_icon, null);
        // Both listeners read the video when tapped, not when attached, so one listener pair
        // serves every later bind of a recycled holder.
        getContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onClickListener.invoke(VideoViewHolder.access$getVideo$p(VideoViewHolder.this));
            }
        });
        getContainerView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                onLongClickListener.invoke(VideoViewHolder.access$getVideo$p(VideoViewHolder.this));
                // Returning true marks the long press as consumed, so no click is delivered after
                // it.
                return true;
            }
        });
    }

    private HashMap _$_findViewCache;

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View itemView = (View)_$_findViewCache.get(Integer.valueOf(i));
        // A missing id is cached as null and looked up again on each call; the null checks on the
        // info and text_idx views rely on that null result when those views are absent.
        if (itemView == null) {
            itemView = getContainerView();
            if (itemView == null) return null;
            itemView = itemView.findViewById(i);
            _$_findViewCache.put(i, itemView);
        }
        return itemView;
    }
}
