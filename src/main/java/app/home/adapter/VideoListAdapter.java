/*
 * Shows a list with a fixed shape: a sort-by header at position 0, a program header at 1, a
 * section row at 2 backed by a CardAdapter, a video header at 3, one row per video from 4, and a
 * loading row last. View types are layout ids. onCreateViewHolder picks a holder for each layout,
 * and onBindViewHolder fills it by holder type and, for the two headers that share a layout, by
 * position. The two callbacks given to the constructor are handed to the holders for sort changes
 * and video clicks.
 */
package app.home.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;
import com.elbelia.tv.feature.category.ScheduleHeaderViewHolder;
import com.elbelia.tv.feature.program.SortByHeaderViewHolder;
import com.elbelia.tv.model.Video;

import app.home.cards.LoadingViewHolder;
import app.home.cards.VideoViewHolder;
import app.video.query.SortOrder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set later through setSectionAdapter; while it is null, the section row is created but left
     * unbound.
     */
    private CardAdapter sectionAdapter;
    private final List<Video> videos;
    private boolean loading;
    private final Function1<SortOrder, Unit> onSortChanged;
    private final Function1<Video, Unit> onVideoClick;
    public static final Companion Companion = new Companion(null);

    public VideoListAdapter(Function1<? super SortOrder, Unit> onChangedSortBy, Function1<? super Video, Unit> onVideoClicked) {
        Intrinsics.checkNotNullParameter(onChangedSortBy, "onChangedSortBy");
        Intrinsics.checkNotNullParameter(onVideoClicked, "onVideoClicked");
        // The casts narrow the wildcard types so the same functions can be passed to the view
        // holders.
        this.onSortChanged = (Function1<SortOrder, Unit>) onChangedSortBy;
        this.onVideoClick = (Function1<Video, Unit>) onVideoClicked;
        this.videos = new ArrayList();
    }

    public final void setLoading(boolean isLoading) {
        // Setting the same value again is ignored; the notify is posted to the calling thread's
        // looper, so it runs after this call and reads the item count at that time.
        if (loading == isLoading) {
            return;
        }
        loading = isLoading;
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                notifyItemChanged(getItemCount() - 1);
            }
        });
    }

    public final void setSectionAdapter(CardAdapter sectionAdapter) {
        Intrinsics.checkNotNullParameter(sectionAdapter, "sectionAdapter");
        this.sectionAdapter = sectionAdapter;
        // Only the section row at position 2 is refreshed, since that position never moves.
        notifyItemChanged(2);
    }

    // videos start after the four header rows
    private final Video getVideo(int position) {
        // Example: position 4 reads videos[0]; positions below 4 would give a negative index and
        // must not reach here.
        return videos.get(position - 4);
    }

    public final void setVideos(List<Video> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        videos.clear();
        videos.addAll(list);
        notifyDataSetChanged();
    }

    // four header rows, the videos and the loading row
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Example: 3 videos give 8 rows, with videos at 4 to 6 and the loading row at 7; an empty
        // list gives 5 rows with loading at 4.
        return videos.size() + 5;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        int itemCount = getItemCount() - 1;
        int layout = R.layout.card_category_header;
        // The loading check runs first, so with no videos position 4 becomes the loading row
        // rather than a video card. Positions 1 and 3 keep the default category header layout.
        if (position == itemCount) {
            layout = R.layout.card_loading;
        } else if (position == 0) {
            layout = R.layout.card_sortby_header;
        } else if (position != 1) {
            if (position == 2) {
                layout = R.layout.section;
            } else if (position != 3) {
                layout = R.layout.card_detail_vertical;
            }
        }
        return layout;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SectionHeaderViewHolder) {
            CardAdapter cardAdapter = sectionAdapter;
            if (cardAdapter != null) {
                ((SectionHeaderViewHolder) holder).bind(cardAdapter);
            }
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).setVisible(this.loading);
        } else if (holder instanceof SortByHeaderViewHolder) {
            SortByHeaderViewHolder sortByHeaderViewHolder = (SortByHeaderViewHolder) holder;
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            sortByHeaderViewHolder.setHeaderText(view.getContext().getString(R.string.category_sortby_title));
        } else if (holder instanceof ScheduleHeaderViewHolder) {
            // Both category headers share one layout, so the position picks the text: position 1
            // shows the program header with false, and position 3 shows the video header with
            // true.
            if (position != 1) {
                if (position == 3) {
                    ScheduleHeaderViewHolder scheduleHeaderViewHolder = (ScheduleHeaderViewHolder) holder;
                    View view2 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
                    String string2 = view2.getContext().getString(R.string.category_video_header);
                    Intrinsics.checkNotNullExpressionValue(string2, "holder.itemView.context.…ng.category_video_header)");
                    scheduleHeaderViewHolder.bind(string2, true);
                }
            } else {
                ScheduleHeaderViewHolder scheduleHeaderViewHolder2 = (ScheduleHeaderViewHolder) holder;
                View view3 = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
                String string3 = view3.getContext().getString(R.string.category_program_header);
                Intrinsics.checkNotNullExpressionValue(string3, "holder.itemView.context.….category_program_header)");
                scheduleHeaderViewHolder2.bind(string3, false);
            }
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder.bind$default((VideoViewHolder) holder, getVideo(position), 0, 2, null);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        switch (viewType) {
            case R.layout.card_category_header:
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new ScheduleHeaderViewHolder(inflate);
            case R.layout.card_loading:
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new LoadingViewHolder(inflate);
            case R.layout.card_sortby_header:
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                // The sort-by holder receives the sort callback once, at creation; binding only
                // sets its title text.
                return new SortByHeaderViewHolder(inflate, this.onSortChanged);
            case R.layout.section:
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new SectionHeaderViewHolder(inflate);
            default:
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                // Any other layout, which for the positions above means card_detail_vertical video
                // rows, becomes a VideoViewHolder wired to the click callback.
                return new VideoViewHolder(inflate, this.onVideoClick, null, 4, null);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only the section row is unbound, pairing with its bind above.
        if (holder instanceof SectionHeaderViewHolder) {
            ((SectionHeaderViewHolder) holder).unbind();
        }
    }

    /**
     * Declares no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
