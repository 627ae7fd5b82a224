/*
 * Shows a list of notifications followed by one extra row at the end that acts as a loading
 * indicator. setItems replaces the adapter's own copy of the list and redraws everything, and
 * setLoading flips the flag that the last row reads when it is bound. View types are layout ids,
 * so onCreateViewHolder inflates the view type directly and picks the holder from it. Each
 * notification holder gets the same openWatchable callback for clicks.
 */
package com.elbelia.tv.feature.notification;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.VideoViewHolder2;

import com.elbelia.tv.R;
import com.elbelia.tv.model.Notification;
import com.elbelia.tv.model.Watchable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();

    /**
     * The adapter's own list; setItems clears it and copies the caller's entries into it.
     */
    private final List<Notification> items = new ArrayList<>();
    private final Function1<? super Watchable, Unit> openWatchable;
    /**
     * Read only when the trailing loading row is bound.
     */
    private boolean isLoading;

    public NotificationAdapter(Function1<? super Watchable, Unit> openWatchable) {
        this.openWatchable = openWatchable;
    }

    public final void setItems(List<Notification> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public final void setLoading(boolean isLoading) {
        // Skips the refresh when the state does not change.
        if (this.isLoading == isLoading) {
            return;
        }

        this.isLoading = isLoading;
        // The rebind of the last row is posted to the calling thread's looper instead of running
        // inside this call.
        new Handler().post(() -> notifyItemChanged(getItemCount() - 1));
    }

    @Override
    public int getItemCount() {
        // One extra row for the loading footer. With 3 notifications there are 4 rows and row 3 is
        // the footer; with an empty list the footer is the only row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? R.layout.card_loading : R.layout.card_notification;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position maps to the loading holder, so items.get only sees positions below
        // items.size().
        if (holder instanceof NotificationViewHolder) {
            ((NotificationViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof VideoViewHolder2) {
            ((VideoViewHolder2) holder).setVisible(isLoading);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        // Matches the footer type chosen in getItemViewType.
        if (viewType == R.layout.card_loading) {
            return new VideoViewHolder2(view);
        }
        return new NotificationViewHolder(view, openWatchable);
    }

    public static final class Companion {
        private Companion() {}
    }
}
