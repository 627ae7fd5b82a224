/*
 * Feeds a RecyclerView with cards for a list of Live items: onCreateViewHolder inflates card_live
 * and gives each new LiveViewHolder the three click callbacks, and onBindViewHolder passes the
 * Live at the given position to that holder's bind. The adapter owns its list, which setLives
 * replaces and getItemCount measures, so positions index into the most recent copy.
 */
package com.elbelia.tv.feature.lives;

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

public final class LiveListAdapter extends RecyclerView.Adapter<LiveViewHolder> {
    /**
     * These callbacks reach each holder at creation, not at bind; the holder invokes them with
     * whichever Live it last bound.
     */
    private final Function1<Live, Unit> onItemClick;
    private final Function1<Live, Unit> onAddCalendarClick;
    private final Function1<Live, Unit> onRemindMeClick;
    private final List<Live> lives;

    public LiveListAdapter(Function1<? super Live, Unit> onItemClicked, Function1<? super Live, Unit> onAddCalendarClicked, Function1<? super Live, Unit> onRemindMeClicked) {
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onAddCalendarClicked, "onAddCalendarClicked");
        Intrinsics.checkNotNullParameter(onRemindMeClicked, "onRemindMeClicked");

        // Narrowing from Function1<? super Live, Unit> is sound because a function that accepts
        // any supertype of Live also accepts Live.
        this.onItemClick = (Function1<Live, Unit>) onItemClicked;
        this.onAddCalendarClick = (Function1<Live, Unit>) onAddCalendarClicked;
        this.onRemindMeClick = (Function1<Live, Unit>) onRemindMeClicked;
        this.lives = new ArrayList();
    }

    public void onBindViewHolder(LiveViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Live live = this.lives.get(position);
        holder.bind(live);
    }

    public int getItemCount() {
        return this.lives.size();
    }

    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_live, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new LiveViewHolder(view, this.onItemClick, this.onAddCalendarClick, this.onRemindMeClick);
    }

    public final void setLives(List<Live> lives) {
        Intrinsics.checkNotNullParameter(lives, "lives");

        // Clear then addAll copies the element references, so later changes to the caller's list
        // do not change what the adapter holds; an empty argument leaves zero items.
        this.lives.clear();
        this.lives.addAll(lives);
    }
}
