/*
 * Feeds a channel page list with one channel header row, one row per program, and a final loading
 * row. Position 0 maps to the header, the last index to the loading indicator, and the positions
 * in between to programs offset by one. getItemViewType returns the layout resource id, which
 * onCreateViewHolder both inflates and switches on. setPrograms, setChannel and setLoading store
 * state and notify only the rows that depend on it. The three click callbacks are handed to each
 * program row's holder.
 */
package com.elbelia.tv.feature.channel;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;
import com.elbelia.tv.model.Channel;
import com.elbelia.tv.model.Program;
import com.elbelia.tv.model.Video;

import app.home.cards.VideoViewHolder2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list, refilled by setPrograms. Later changes to the caller's list do not
     * appear until setPrograms is called again.
     */
    private final List<Program> programs;
    private final Function1<? super Program, Unit> onToggleSubscribe;
    private final Function1<? super Program, Unit> onProgramClicked;
    private final Function1<? super Video, Unit> onVideoClicked;

    /**
     * Null until setChannel runs. Until then the header row is left unbound.
     */
    private Channel channel;
    private boolean loading;

    public ChannelDetailAdapter(
            Function1<? super Program, Unit> onToggleSubscribe,
            Function1<? super Video, Unit> onVideoClicked,
            Function1<? super Program, Unit> onProgramClicked
    ) {
        this.programs = new ArrayList<>();

        this.onToggleSubscribe = onToggleSubscribe;
        this.onVideoClicked = onVideoClicked;
        this.onProgramClicked = onProgramClicked;
    }

    private Program getProgram(int position) {
        // Shifts by one for the header. With three programs, positions 1 to 3 map to indices 0 to
        // 2.
        return programs.get(position - 1);
    }

    public final void setPrograms(List<Program> programs) {
        this.programs.clear();
        this.programs.addAll(programs);

        notifyDataSetChanged();
    }

    public final void setChannel(Channel channel) {
        // The header row is notified, so it is rebound with the new channel.
        this.channel = channel;

        notifyItemChanged(0);
    }

    public final void setLoading(boolean loading) {
        // An unchanged value returns early, so repeated calls queue no extra row updates.
        if (this.loading == loading) {
            return;
        }

        this.loading = loading;

        // The notify is posted to a Handler on the calling thread's looper and runs later, not
        // inside this call. getItemCount is read when the post runs, so it targets whatever the
        // last row is at that moment.
        new Handler().post(
                new Runnable() {
                    @Override
                    public final void run() {
                        notifyItemChanged(getItemCount() - 1);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // Never below 2. With no programs, position 0 is the header and position 1 is the loading
        // row.
        return 1 + programs.size() + 1; // ChannelDetail + Programs + Loading
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
        if (position == 0) {
            return R.layout.card_channel_detail;
        } else if (position == getItemCount() - 1) {
            return R.layout.card_loading;
        } else {
            return R.layout.card_channel_program;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are dispatched by class. The loading row's VideoViewHolder2 is shown or hidden
        // from the loading flag.
        if (holder instanceof VideoViewHolder2) {
            ((VideoViewHolder2) holder).setVisible(loading);
        } else if (holder instanceof ChannelViewHolder) {
            Channel channel = this.channel;

            if (channel != null) {
                ((ChannelViewHolder) holder).bind(channel);
            }
        } else if (holder instanceof ProgramViewHolder) {
            ((ProgramViewHolder) holder).bind(getProgram(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        RecyclerView.ViewHolder holder;

        switch (viewType) {
        case R.layout.card_channel_detail: {
            holder = new ChannelViewHolder(view);
            break;
        }
        case R.layout.card_loading: {
            holder = new VideoViewHolder2(view);
            break;
        }
        // Every other view type is the program card layout, so program rows get the three
        // callbacks.
        default: {
            Function1<? super Program, Unit> onToggleSubscribe = this.onToggleSubscribe;
            Function1<? super Program, Unit> onProgramClicked = this.onProgramClicked;
            Function1<? super Video, Unit> onVideoClicked = this.onVideoClicked;

            holder = new ProgramViewHolder(view, onToggleSubscribe, onProgramClicked, onVideoClicked);
            break;
        }
        }

        return holder;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
