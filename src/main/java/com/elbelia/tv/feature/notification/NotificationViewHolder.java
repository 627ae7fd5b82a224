/*
 * Fills one notification row with a formatted message and a publish date, and opens the
 * notification's watchable when the row is tapped. The click listener is attached once in the
 * constructor and reads the notification field when the tap happens. bind replaces that field, so
 * a recycled holder always opens the row it currently shows.
 */
package com.elbelia.tv.feature.notification;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.video.query.WatchableStatus;
import app.notification.DateUtils;

import com.elbelia.tv.R;
import com.elbelia.tv.model.Notification;
import com.elbelia.tv.model.Watchable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Replaced on every bind; the click listener reads it.
     */
    private Notification notification;
    private final Function1<? super Watchable, Unit> openWatchable;
    private final TextView textView;
    private final TextView dateView;
    private final ViewGroup container;

    public NotificationViewHolder(View view, Function1<? super Watchable, Unit> openWatchable) {
        super(view);
        this.openWatchable = openWatchable;
        textView = (TextView) view.findViewById(R.id.text);
        dateView = (TextView) view.findViewById(R.id.date);
        container = (ViewGroup) view.findViewById(R.id.container);
        // The tap reads the field at click time rather than capturing a value here.
        container.setOnClickListener(v -> this.openWatchable.invoke(notification.getWatchable()));
    }

    public final void bind(Notification notification) {
        this.notification = notification;
        String program = notification.getWatchable().getProgram();
        String video = notification.getWatchable().getTitle();

        // Only WatchableStatus.VIDEO gets the video template; every other type gets the live
        // template.
        int pattern = notification.getWatchable().getType() == WatchableStatus.VIDEO
                ? R.string.video_template_notification
                : R.string.live_template_notification;

        // Both templates receive the program name first and the watchable title second.
        textView.setText(container
                .getResources()
                .getString(pattern, program, video));
        // The pattern gives a two-digit day, the full month name and a four-digit year, shown in
        // DateUtils' default zone.
        dateView.setText(DateUtils.formatDate(
                notification.getPublishedAt(),
                "dd MMMM yyyy",
                DateUtils.getDefaultZone()
        ));
    }
}
