/*
 * Renders one program card on the channel page: thumbnail, name, counts line, description, a
 * nested list of the program's videos, and play, see-all and subscribe buttons. The constructor
 * sets up Glide, the placeholder, an AvatarTarget for the thumbnail, a number formatter and a
 * VideoAdapter on the inner RecyclerView. It also attaches listeners that read the program field
 * at click time. bind stores the program first, so the listeners and updateSubscribeButton act on
 * the most recently bound program; they depend on bind having run. Child views come from
 * findCachedViewById, which keeps found views in a map by id.
 */
package com.elbelia.tv.feature.channel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.elbelia.tv.R;
import com.elbelia.tv.common.customcomponent.AvatarTarget;
import com.elbelia.tv.model.Program;
import com.elbelia.tv.model.Video;

import app.video.query.ResourceIds;
import app.home.cards.VideoAdapter;
import app.notification.DateUtils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

import kotlinx.android.extensions.LayoutContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgramViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    private final Drawable placeholder;
    private final VideoAdapter programAdapter;
    private final AvatarTarget imageTarget;
    private final NumberFormat numberFormat;
    private final View containerView;
    /**
     * Set by bind and read by every click listener. A recycled holder therefore acts on its
     * current program, not the one it showed when created.
     */
    private Program program;
    private HashMap _$_findViewCache;

    public ProgramViewHolder(View containerView, final Function1<? super Program, Unit> onToggleSubscribe, final Function1<? super Program, Unit> onProgramClicked, final Function1<? super Video, Unit> onVideoClicked) {
        super(containerView);

        this.containerView = containerView;
        RequestManager glide = Glide.with(this.getContainerView().getContext());
        this.glide = glide;
        Resources resources = this.getContainerView().getResources();
        this.resources = resources;
        this.placeholder = ResourcesCompat.getDrawable(this.resources, R.drawable.elbelia_tv_icon, null);
        ImageView programThumbnail = (ImageView) this.findCachedViewById(ResourceIds.program_thumbnail);
        this.imageTarget = new AvatarTarget(programThumbnail, this.resources.getDimensionPixelSize(R.dimen.spacing_24));
        this.numberFormat = NumberFormat.getNumberInstance(DateUtils.getLocaleId());
        Context context = this.getContainerView().getContext();
        // One VideoAdapter per holder, reused across binds. Its video clicks go straight to
        // onVideoClicked.
        this.programAdapter = new VideoAdapter(context, onVideoClicked);
        // Tapping the card container and tapping the see-all button both report the same program
        // through onProgramClicked.
        RecyclerView.OnClickListener onClickListener = new RecyclerView.OnClickListener() {
            public final void onClick(View it) {
                onProgramClicked.invoke(program);
            }
        };
        ((ConstraintLayout) this.findCachedViewById(ResourceIds.program_container)).setOnClickListener(onClickListener);
        onClickListener = new RecyclerView.OnClickListener() {
            public final void onClick(View it) {
                // Plays the first video of the program. A null or empty video list or a null first
                // element does nothing.
                List<Video> videos = program.getVideos();
                if (videos != null && !videos.isEmpty()) {
                    Video video = videos.get(0);
                    if (video != null) {
                        onVideoClicked.invoke(video);
                    }
                }

            }
        };
        ((Button) this.findCachedViewById(ResourceIds.button_play_program)).setOnClickListener(onClickListener);
        onClickListener = new RecyclerView.OnClickListener() {
            public final void onClick(View it) {
                onProgramClicked.invoke(program);
            }
        };
        ((Button) this.findCachedViewById(ResourceIds.button_see_all_program)).setOnClickListener(onClickListener);
        // Only reports the tap. The button's look is refreshed by updateSubscribeButton, which
        // bind calls.
        onClickListener = new RecyclerView.OnClickListener() {
            public final void onClick(View it) {
                onToggleSubscribe.invoke(program);
            }
        };
        ((Button) this.findCachedViewById(ResourceIds.button_subscribe)).setOnClickListener(onClickListener);
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(ResourceIds.recycler_view);
        recyclerView.setAdapter(this.programAdapter);
        Context recyclerContext = recyclerView.getContext();
        // A default LinearLayoutManager lays the program's videos out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerContext));
    }

    private final RequestManager glide;
    private final Resources resources;

    /**
     * Selected state, label and text colour all follow isSubscribed. Subscribed gives a selected
     * button, the subscribed label and white text. Otherwise the button is unselected, with the
     * subscribe label and black text.
     */
    private final void updateSubscribeButton() {
        int text = program.isSubscribed() ? R.string.subscribed_string : R.string.subscribe_string;
        int color = program.isSubscribed() ? R.color.white : R.color.black;
        Button subscribeButton = (Button) this.findCachedViewById(ResourceIds.button_subscribe);

        subscribeButton.setSelected(program.isSubscribed());
        subscribeButton.setText(text);
        subscribeButton.setTextColor(ContextCompat.getColor(this.getContainerView().getContext(), color));
    }

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    public final void bind(Program program) {
        this.program = program;
        // Same placeholder handling as the channel header but without center crop. The image goes
        // to imageTarget.
        this.glide.load(program.getThumbnailLandscape()).placeholder(this.placeholder).apply(RequestOptions.placeholderOf(this.placeholder)).into(this.imageTarget);
        TextView textView = (TextView) this.findCachedViewById(ResourceIds.program_name);
        textView.setText(program.getName());
        textView = (TextView) this.findCachedViewById(ResourceIds.program_info_text);
        // program_info_mobile takes video count, subscriber count and total view count, in that
        // order.
        textView.setText(this.resources.getString(R.string.program_info_mobile, new Object[]{this.numberFormat.format(program.getVideoNumber()), this.numberFormat.format(program.getSubscriberNumber()), this.numberFormat.format(program.getTotalViewCount())}));
        textView = (TextView) this.findCachedViewById(ResourceIds.program_detail_text);
        textView.setText(program.getDescription());
        List<Video> videos = program.getVideos();
        // With a null list the inner adapter is left alone and keeps the videos it already had.
        if (videos != null) {
            this.programAdapter.setVideos(videos);
            this.programAdapter.notifyDataSetChanged();
        }

        // Runs last, after this.program is replaced, so the button reflects the newly bound
        // program.
        this.updateSubscribeButton();
    }

    // Looks up a view inside the container and caches it by id.
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View container = this.getContainerView();
            // With no container there is nothing to search, so null is returned and nothing is
            // cached.
            if (container == null) {
                return null;
            }

            view = container.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
