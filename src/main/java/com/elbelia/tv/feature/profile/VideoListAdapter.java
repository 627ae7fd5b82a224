/*
 * Feeds a RecyclerView with a header row, the videos, and a trailing loading row, always in that
 * order. Positions carry a one-slot offset: position 0 is the header, positions 1 to size are
 * videos, and the last position is the loader. Layout resource ids serve as view types, so
 * onCreateViewHolder inflates the type directly and picks the holder from it. Video clicks and
 * long clicks go to each VideoViewHolder, and header clicks go to the HeaderViewHolder.
 */
package com.elbelia.tv.feature.profile;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;
import com.elbelia.tv.model.Video;

import app.home.cards.LoadingViewHolder;
import app.home.cards.VideoViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.z.n_2;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final VideoListAdapter.Companion Companion = new VideoListAdapter.Companion((DefaultConstructorMarker) null);
    /**
     * Layout ids used as view type values: getItemViewType returns them and onCreateViewHolder
     * inflates them.
     */
    private static final int HEADER = R.layout.card_action_header;
    private static final int LOADER = R.layout.card_loading;
    private final List<Video> items;
    private final String headerText;
    private final Function0<Unit> onHeaderButtonClicked;
    private final Function1<Video, Unit> onLongClickListener;
    private final Function1<Video, Unit> onVideoClicked;
    /**
     * Controls only whether the loader row shows; that row is counted in getItemCount either way.
     */
    private boolean isLoading;

    public VideoListAdapter(@NonNull String headerText, @NonNull Function0<Unit> onHeaderButtonClicked, Function1<? super Video, Unit> onLongClickListener, @NonNull Function1<? super Video, Unit> onVideoClicked) {
        super();
        this.headerText = headerText;
        this.onHeaderButtonClicked = onHeaderButtonClicked;
        this.onLongClickListener = (Function1<Video, Unit>) onLongClickListener;
        this.onVideoClicked = (Function1<Video, Unit>) onVideoClicked;
        this.items = new ArrayList<>();
    }

    // position 0 is the header, so videos start at position 1
    @NonNull
    private final Video getVideo(int position) {
        return this.items.get(position - 1);
    }

    @Nullable
    public final Video getLastVideo() {
        return n_2.T(this.items);
    }

    public final void removeVideo(@NonNull Video video) {
        int indexOfVideo = this.items.indexOf(video);
        this.items.remove(video);
        // The index is read before removal and shifted by one for the header; with [a, b, c],
        // removing b at index 1 notifies adapter position 2.
        this.notifyItemRemoved(indexOfVideo + 1);
    }

    public final void setVideos(@NonNull List<Video> items) {
        this.items.clear();
        this.items.addAll(items);
        // The whole list is replaced, so a full refresh is signalled instead of per-item changes.
        this.notifyDataSetChanged();
    }

    public final void setLoading(boolean value) {
        // Repeated values return early, so a refresh is posted only when the state really changes.
        if (this.isLoading == value) {
            return;
        }
        this.isLoading = value;
        // The notification runs later on the current thread's message loop; getItemCount is read
        // at that point, so it targets the loader row as it stands then.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                VideoListAdapter adapter = VideoListAdapter.this;
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        });
    }

    // videos plus the header and the loading item
    @Override
    public int getItemCount() {
        // With three videos this gives 5 rows: the header at 0, videos at 1 to 3, and the loader
        // at 4.
        return this.items.size() + 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With no videos the count is 2, so position 0 is the header and position 1 the loader;
        // the header check comes first.
        return position == 0 ? HEADER : (position == this.getItemCount() - 1 ? LOADER : R.layout.card_detail_vertical);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).setVisible(this.isLoading);
        } else if (holder instanceof VideoViewHolder) {
            // Passes the adapter position; getVideo subtracts one for the header.
            VideoViewHolder.bind$default((VideoViewHolder) holder, this.getVideo(position), 0, 2, null);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindHeader(this.headerText);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        RecyclerView.ViewHolder holder;
        // Any type other than HEADER or LOADER becomes a video card, so view types must come from
        // getItemViewType.
        if (viewType != HEADER) {
            if (viewType == LOADER) {
                holder = new LoadingViewHolder(view);
            } else {
                holder = new VideoViewHolder(view, this.onVideoClicked, this.onLongClickListener);
            }
        } else {
            holder = new HeaderViewHolder(view, this.onHeaderButtonClicked);
        }

        return holder;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
