/*
 * Feeds a RecyclerView with a program page made of a program header row, a sort-by header row, one
 * row per video and a trailing loading row. Each row's view type is its layout resource id, so
 * onCreateViewHolder inflates the type directly and picks the holder from it, while
 * onBindViewHolder dispatches on the holder's class. setProgram and setVideos rebind every row,
 * and setSubscribed refreshes only the loading row. User actions leave through the four callbacks
 * handed to the row holders.
 */
package com.elbelia.tv.feature.program;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.VideoViewHolder;
import app.home.cards.VideoViewHolder2;
import app.video.query.SortOrder;

import com.elbelia.tv.R;
import com.elbelia.tv.model.Program;
import com.elbelia.tv.model.Video;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgramDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final Companion Companion = new Companion();

  private boolean subscribed;
  private Program program;
  private final List<Video> videos;
  private final Function1<SortOrder, Unit> onSortChanged;
  private final Function0<Unit> onToggleSubscribe;
  private final Function1<Video, Unit> onVideoClicked;
  private final Function1<String, Unit> onChannelClicked;

  @SuppressWarnings("unchecked")
  public ProgramDetailAdapter(Function1<? super SortOrder, Unit> onChangedSortBy,
      Function0<Unit> onToggleSubscribe,
      Function1<? super Video, Unit> onVideoClicked,
      Function1<? super String, Unit> onChannelClicked) {
    this.onSortChanged = (Function1<SortOrder, Unit>) onChangedSortBy;
    this.onToggleSubscribe = onToggleSubscribe;
    this.onVideoClicked = (Function1<Video, Unit>) onVideoClicked;
    this.onChannelClicked = (Function1<String, Unit>) onChannelClicked;
    this.videos = new ArrayList<>();
  }

  /**
   * RecyclerView item start from 0 (program header), 1 (sort by header), ... (videos), lastItemCount (loading)
   */
  @Override
  public int getItemCount() {
    // There are never fewer than three rows, so with no videos position 2 is the loading row.
    return 1 + 1 + videos.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Positions 0 and 1 are tested first. Since the count is at least 3, the last position is at
    // least 2, so the three cases never overlap.
    return position == 0 ? R.layout.card_program_detail
        : position == 1 ? R.layout.card_sortby_header
        : position == getItemCount() - 1 ? R.layout.card_loading
        : R.layout.card_detail_vertical;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof VideoViewHolder2) {
      ((VideoViewHolder2) holder).setVisible(subscribed);
    } else if (holder instanceof VideoViewHolder) {
      // This is the Kotlin default-argument bridge: mask 2 makes the second parameter take its
      // default, so the 0 passed for it is ignored.
      VideoViewHolder.bind$default((VideoViewHolder) holder, getVideo(position), 0, 2, null);
    } else if (holder instanceof SortByHeaderViewHolder) {
      ((SortByHeaderViewHolder) holder)
          .setHeaderText(holder.itemView.getContext().getString(R.string.program_video_header));
    } else if (holder instanceof ProgramDetailViewHolder) {
      Program current = program;
      // The header stays unbound until setProgram supplies a non-null program.
      if (current != null) {
        ((ProgramDetailViewHolder) holder).bind(current);
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

    if (viewType == R.layout.card_loading) {
      return new VideoViewHolder2(view);
    } else if (viewType == R.layout.card_program_detail) {
      return new ProgramDetailViewHolder(view, onToggleSubscribe, onChannelClicked);
    } else if (viewType == R.layout.card_sortby_header) {
      return new SortByHeaderViewHolder(view, onSortChanged);
    } else {
      // Mask 4 makes the third constructor parameter take its default, so the null passed there is
      // ignored.
      return new VideoViewHolder(view, onVideoClicked, null, 4, null);
    }
  }

  /**
   * Decrement the item index because we have program detail and sort by elements before the actual videos
   */
  private Video getVideo(int i) {
    // Position 2 maps to videos index 0, and position 5 maps to index 3.
    return videos.get(i - 1 - 1);
  }

  public final void setSubscribed(boolean newValue) {
    if (subscribed == newValue) {
      return;
    }
    subscribed = newValue;
    // new Handler() uses the calling thread's Looper, so callers need one. The loading row is
    // refreshed later as a posted message, not inside this call.
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        notifyItemChanged(getItemCount() - 1);
      }
    });
  }

  public final void setProgram(Program program) {
    this.program = program;
    notifyDataSetChanged();
  }

  public final void setVideos(List<Video> items) {
    // The items are copied into the adapter's own list, so later edits to the caller's list are
    // not seen without another call.
    videos.clear();
    videos.addAll(items);
    notifyDataSetChanged();
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
