/*
 * Shows a replaceable list of videos as vertical cards in a RecyclerView and passes card clicks to
 * the callback given at construction. The list starts empty and changes only through
 * replaceVideos, which redraws every row.
 */
package com.elbelia.tv.feature.search;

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

public final class SearchVideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private final Function1<Video, Unit> onVideoClicked;
    private final List<Video> videos;

    @SuppressWarnings("unchecked")
    public SearchVideoAdapter(final Function1<? super Video, Unit> onVideoClicked) {
        // The wildcard callback already accepts any Video, so narrowing its declared type does not
        // change what it can receive.
        this.onVideoClicked = (Function1<Video, Unit>) onVideoClicked;
        videos = new ArrayList<>();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_detail_vertical, parent, false);
        // Each new holder gets its own wrapper, which forwards the clicked video to the stored
        // callback and returns Unit as the Kotlin function type requires.
        Function1<Video, Unit> clickListener = new Function1<Video, Unit>() {
            @Override
            public Unit invoke(Video video) {
                onVideoClicked.invoke(video);
                return Unit.INSTANCE;
            }
        };
        return new VideoViewHolder(view, clickListener, null, 4, null);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // No position number is passed here, so bind keeps its default for that argument, unlike
        // the trending list, which passes a one-based position.
        VideoViewHolder.bind$default(holder, videos.get(position), 0, 2, null);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void replaceVideos(@NotNull final List<Video> newItems) {
        // Copies the items into the adapter's own list, so later edits to the caller's list stay
        // hidden until the next call; an empty list leaves no rows.
        videos.clear();
        videos.addAll(newItems);
        notifyDataSetChanged();
    }

}
