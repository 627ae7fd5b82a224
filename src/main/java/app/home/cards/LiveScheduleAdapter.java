/*
 * Shows a list of Live items as schedule cards in a RecyclerView, each built from the
 * card_schedule layout. The adapter owns its list, which setLives fills. It hands the click
 * callback to every holder it creates, so a tap on a card passes that card's Live to the callback.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;
import com.elbelia.tv.model.Live;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveScheduleAdapter extends RecyclerView.Adapter<LiveScheduleViewHolder> {

    private final Function1<Live, Unit> scheduleClickListener;
    private final List<Live> lives;

    /**
     * The context is only checked for null; it is not kept.
     */
    public LiveScheduleAdapter(Context context, Function1<? super Live, Unit> onScheduleClicked) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onScheduleClicked, "onScheduleClicked");
        this.scheduleClickListener = (Function1<Live, Unit>) onScheduleClicked;
        this.lives = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(LiveScheduleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(lives.get(position));
    }

    @Override
    public LiveScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_schedule, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new LiveScheduleViewHolder(view, scheduleClickListener);
    }

    public final void setLives(List<Live> lives) {
        Intrinsics.checkNotNullParameter(lives, "lives");
        // Copies the given list instead of keeping it, so later changes to the caller's list do
        // not show until setLives is called again. notifyDataSetChanged then redraws every row.
        this.lives.clear();
        this.lives.addAll(lives);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lives.size();
    }
}
