/*
 * Shows trending videos as vertical cards, each bound with its one-based place in the list, and
 * passes card clicks straight to the callback given at construction. The list starts empty and
 * changes only through replaceVideos, which redraws every row.
 */
package com.elbelia.tv.feature.trending;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.VideoViewHolder;
import com.elbelia.tv.R;
import com.elbelia.tv.model.Video;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TrendingVideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private final List<Video> videos;
    private final Function1<Video, Unit> onVideoClicked;

    @SuppressWarnings("unchecked")
    public TrendingVideoAdapter(@NotNull final Function1<? super Video, Unit> onVideoClicked) {
        videos = new ArrayList<>();
        // The wildcard callback already takes any Video, so the narrowed type changes nothing
        // about what it receives.
        this.onVideoClicked = (Function1<Video, Unit>) onVideoClicked;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_detail_vertical, parent, false);
        // The stored callback goes to each holder unwrapped, so all holders share one listener.
        Function1<Video, Unit> clickListener = onVideoClicked;
        return new VideoViewHolder(view, clickListener, null, 4, null);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // The position is offset by one, so the first card gets 1, the second 2, and so on.
        holder.bind(videos.get(position), position + 1);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void replaceVideos(@NotNull final List<Video> newVideos) {
        // Clearing before adding makes this a replacement, not an append, and an empty list leaves
        // no rows.
        videos.clear();
        videos.addAll(newVideos);
        notifyDataSetChanged();
    }
}
