/*
 * Shows a list of Video items in a RecyclerView using the card_detail_vertical layout and passes
 * the click callback to each VideoViewHolder it creates. It keeps its own copy of the list, which
 * setVideos replaces as a whole.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;
import com.elbelia.tv.model.Video;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private final Function1<Video, Unit> videoClickListener;
    private final List<Video> videos;

    public VideoAdapter(Context context, Function1<? super Video, Unit> onVideoClicked) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onVideoClicked, "onVideoClicked");
        this.videoClickListener = (Function1<Video, Unit>) onVideoClicked;
        this.videos = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // In the Kotlin $default call, mask 2 marks the second argument as defaulted, so the 0
        // passed here is ignored and the holder's own default applies.
        VideoViewHolder.bind$default(holder, videos.get(position), 0, 2, (Object) null);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_detail_vertical, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Mask 4 leaves the third constructor parameter at its default, so only the view and the
        // click callback are supplied.
        return new VideoViewHolder(view, videoClickListener, null, 4, null);
    }

    public final void setVideos(List<Video> videos) {
        Intrinsics.checkNotNullParameter(videos, "videos");
        this.videos.clear();
        // Copies the given list. notifyDataSetChanged then rebinds every visible card without
        // comparing individual items.
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
