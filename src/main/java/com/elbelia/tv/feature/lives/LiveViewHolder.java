/*
 * Renders one Live on a card and routes its button taps back to the adapter's callbacks. The
 * constructor resolves the resources, the thumbnail image target and the placeholder once, and
 * wires four click listeners that read the live field when tapped. bind then stores the item,
 * fills the title, the description and two time texts, starts the background image load, and ends
 * by calling applyColorTheme and setLiveControlsVisible. Every child view is fetched through
 * findCachedView, so a view that has been found is kept per id and later lookups skip the
 * container search.
 */
package com.elbelia.tv.feature.lives;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.video.query.ResourceIds;
import app.extensions.CommonExtensionKt;
import app.notification.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.elbelia.tv.R;
import com.elbelia.tv.common.customcomponent.AvatarTarget;
import com.elbelia.tv.model.Live;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class LiveViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    private final Resources resources;
    /**
     * Set by bind and read by the click listeners at tap time, so a recycled holder reports the
     * item it currently shows.
     */
    private Live live;
    private final Drawable placeholder;
    private final AvatarTarget thumbnailTarget;
    /**
     * Raw map from a boxed view id to the view found for it, created lazily by findCachedView.
     */
    private HashMap viewCache;
    private final View containerView;

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    private final void setLiveControlsVisible(boolean needShown) {
        // The two groups always receive opposite flags: remind-me and add-to-calendar get
        // !needShown, while watch-now, the start-time text and the red circle get needShown.
        Button remindMeButton = (Button) findCachedView(ResourceIds.remind_me);
        Intrinsics.checkNotNullExpressionValue(remindMeButton, "remindMeButton");
        CommonExtensionKt.setVisibleIf(remindMeButton, !needShown);
        Button addToCalendarButton = (Button) findCachedView(ResourceIds.add_calendar_button);
        Intrinsics.checkNotNullExpressionValue(addToCalendarButton, "addToCalendarButton");
        CommonExtensionKt.setVisibleIf(addToCalendarButton, !needShown);
        Button watchNowButton = (Button) findCachedView(ResourceIds.watch_now);
        Intrinsics.checkNotNullExpressionValue(watchNowButton, "watchNowButton");
        CommonExtensionKt.setVisibleIf(watchNowButton, needShown);
        TextView startAtView = (TextView) findCachedView(ResourceIds.start_at);
        Intrinsics.checkNotNullExpressionValue(startAtView, "startAt");
        CommonExtensionKt.setVisibleIf(startAtView, needShown);

        CardView redCircular = (CardView) findCachedView(ResourceIds.red_circular);
        Intrinsics.checkNotNullExpressionValue(redCircular, "redCircular");
        CommonExtensionKt.setVisibleIf(redCircular, needShown);
    }

    private final void applyColorTheme(boolean isSpecial) {
        int white = ResourcesCompat.getColor(resources, com.elbelia.tv.R.color.white, null);
        int black = ResourcesCompat.getColor(resources, com.elbelia.tv.R.color.black, null);
        int orange = ResourcesCompat.getColor(resources, com.elbelia.tv.R.color.brand_secondary, null);

        // Both branches set the same properties (container background, three button text colors
        // and backgrounds, start-time color, schedule icon and color) because a recycled holder
        // keeps whatever the previous item set; leaving one out of either branch would carry one
        // item's style onto the next.
        if (isSpecial) {
            // Special items get the brand_secondary background, black text and a black-bordered
            // add-calendar button, with inverted remind-me and watch-now buttons in white text.
            findCachedView(ResourceIds.schedule_container).setBackgroundColor(orange);

            Button addCalendarButton = (Button) findCachedView(ResourceIds.add_calendar_button);
            addCalendarButton.setTextColor(black);
            addCalendarButton.setBackground(ResourcesCompat.getDrawable(addCalendarButton.getResources(), com.elbelia.tv.R.drawable.button_border_black, null));

            Button remindMeButton = (Button) findCachedView(ResourceIds.remind_me);
            remindMeButton.setTextColor(white);
            remindMeButton.setBackground(ResourcesCompat.getDrawable(remindMeButton.getResources(), com.elbelia.tv.R.drawable.button_invert_default, null));

            Button watchNowButton = (Button) findCachedView(ResourceIds.watch_now);
            watchNowButton.setTextColor(white);
            watchNowButton.setBackground(ResourcesCompat.getDrawable(watchNowButton.getResources(), com.elbelia.tv.R.drawable.button_invert_default, null));

            TextView liveStartAt = (TextView) findCachedView(ResourceIds.start_at);
            liveStartAt.setTextColor(black);

            TextView liveSchedule = (TextView) findCachedView(ResourceIds.live_schedule);
            // Only the start drawable is given; passing 0 for the other three sides removes any
            // drawable there.
            liveSchedule.setCompoundDrawablesWithIntrinsicBounds(com.elbelia.tv.R.drawable.ic_schedule_black, 0, 0, 0);
            liveSchedule.setTextColor(black);
        } else {
            // Regular items reset the background to transparent and reverse the colors: white text
            // and a white border for add-calendar, and the default button style with black text
            // for remind-me and watch-now.
            findCachedView(ResourceIds.schedule_container).setBackgroundColor(Color.TRANSPARENT);

            Button addCalendarButton = (Button) findCachedView(ResourceIds.add_calendar_button);
            addCalendarButton.setTextColor(white);
            addCalendarButton.setBackground(ResourcesCompat.getDrawable(addCalendarButton.getResources(), com.elbelia.tv.R.drawable.button_border_white, null));

            Button remindMeButton = (Button) findCachedView(ResourceIds.remind_me);
            remindMeButton.setTextColor(black);
            remindMeButton.setBackground(ResourcesCompat.getDrawable(remindMeButton.getResources(), com.elbelia.tv.R.drawable.button_default, null));

            Button watchNowButton = (Button) findCachedView(ResourceIds.watch_now);
            watchNowButton.setTextColor(black);
            watchNowButton.setBackground(ResourcesCompat.getDrawable(watchNowButton.getResources(), com.elbelia.tv.R.drawable.button_default, null));

            TextView liveStartAt = (TextView) findCachedView(ResourceIds.start_at);
            liveStartAt.setTextColor(white);

            TextView liveSchedule = (TextView) findCachedView(ResourceIds.live_schedule);
            liveSchedule.setCompoundDrawablesWithIntrinsicBounds(com.elbelia.tv.R.drawable.ic_schedule_white, 0, 0, 0);
            liveSchedule.setTextColor(white);
        }
    }

    public final void bind(Live live) {
        Intrinsics.checkNotNullParameter(live, "live");

        // Stored first, so the listeners wired in the constructor report this item from now on.
        this.live = live;

        TextView liveListTitle = (TextView) findCachedView(ResourceIds.live_list_title);
        Intrinsics.checkNotNullExpressionValue(liveListTitle, "liveListTitle");
        liveListTitle.setText(live.getTitle());

        TextView liveListDescription = (TextView) findCachedView(ResourceIds.live_list_description);
        Intrinsics.checkNotNullExpressionValue(liveListDescription, "liveListDescription");
        liveListDescription.setText(live.getDescription());

        TextView liveSchedule = (TextView) findCachedView(ResourceIds.live_schedule);
        Intrinsics.checkNotNullExpressionValue(liveSchedule, "liveSchedule");
        // The schedule line formats getPublishedAt() with a fixed pattern in the zone from
        // DateUtils.getDefaultZone(), whether or not the item is live.
        liveSchedule.setText(DateUtils.formatDate(live.getPublishedAt(), "EEEE, dd MMMM yyyy - HH:mm z", DateUtils.getDefaultZone()));

        TextView startAt = (TextView) findCachedView(ResourceIds.start_at);
        Intrinsics.checkNotNullExpressionValue(startAt, "startAt");
        // The default start text is the plain m.c.a.c result for the publish time; the block below
        // replaces it for items that are live now.
        startAt.setText((new m.c.a.c()).d(live.getPublishedAt()));

        if (live.isCurrentlyLive()) {
            TextView liveStartAt = (TextView) findCachedView(ResourceIds.start_at);
            Intrinsics.checkNotNullExpressionValue(liveStartAt, "startAt");
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The same m.c.a.c value is passed as the format argument of the start_at string
            // resource, so the card shows the resource's wording around it.
            liveStartAt.setText(itemView.getResources().getString(R.string.start_at, new m.c.a.c().d(live.getPublishedAt())));
        }

        ConstraintLayout liveStatusContainer = (ConstraintLayout) findCachedView(ResourceIds.live_status_container);
        Intrinsics.checkNotNullExpressionValue(liveStatusContainer, "liveStatusContainer");
        // The status container and the special indicator are toggled on every bind from the item's
        // own flags, so a recycled card does not keep the badges of an earlier item.
        CommonExtensionKt.setVisibleIf(liveStatusContainer, live.isCurrentlyLive());

        TextView specialLiveIndicator = (TextView) findCachedView(ResourceIds.indicator_live_special);
        Intrinsics.checkNotNullExpressionValue(specialLiveIndicator, "specialLiveIndicator");
        CommonExtensionKt.setVisibleIf(specialLiveIndicator, live.isSpecial());

        // One AvatarTarget per holder is reused on every bind; loading into the same target lets
        // Glide replace the request left by the previous row. The elbelia_tv_icon placeholder
        // shows until the background image arrives.
        View itemView2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        ((RequestBuilder) Glide.with(itemView2.getContext())
                .load(live.getBackgroundImageUrl())
                .placeholder(placeholder))
                .apply(RequestOptions.placeholderOf(placeholder))
                .into(thumbnailTarget);

        // Styling and control visibility are recomputed at the end of every bind from isSpecial
        // and isCurrentlyLive, so both follow the current item.
        applyColorTheme(live.isSpecial());
        setLiveControlsVisible(live.isCurrentlyLive());
    }

    public LiveViewHolder(View containerView, final Function1<? super Live, Unit> onClick, final Function1<? super Live, Unit> onAddToCalendar, final Function1<? super Live, Unit> onRemindMe) {
        super(containerView);
        this.containerView = containerView;

        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onAddToCalendar, "onAddToCalendar");
        Intrinsics.checkNotNullParameter(onRemindMe, "onRemindMe");

        // Resources and the placeholder drawable are read once here and reused by every bind of
        // this holder.
        resources = getContainerView().getResources();
        View findViewById = getContainerView().findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "containerView.findViewById(R.id.thumbnail)");
        ImageView thumbnail = (ImageView) findViewById;
        int dimensionPixelSize = getContainerView().getResources().getDimensionPixelSize(R.dimen.spacing_28);
        // The spacing_28 dimension is converted to whole pixels and handed to AvatarTarget
        // together with the thumbnail ImageView.
        thumbnailTarget = new AvatarTarget(thumbnail, dimensionPixelSize);

        placeholder = ResourcesCompat.getDrawable(resources, com.elbelia.tv.R.drawable.elbelia_tv_icon, null);

        getContainerView().setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Both the whole card and the watch-now button call onClick, so tapping either one
                // reports the same item to the adapter's item callback.
                onClick.invoke(live);
            }
        }));

        ((Button) findCachedView(ResourceIds.watch_now)).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onClick.invoke(live);
            }
        }));

        ((Button) findCachedView(ResourceIds.add_calendar_button)).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Add-to-calendar and remind-me each have their own callback; like the others,
                // they pass the live field as it is at tap time, not at construction.
                onAddToCalendar.invoke(live);
            }
        }));

        ((Button) findCachedView(ResourceIds.remind_me)).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onRemindMe.invoke(live);
            }
        }));
    }

    // Looks up a child view by id and caches the result.
    public View findCachedView(int id) {
        // The map is created on first use, so a holder that never looks up a view allocates none.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View result = (View) this.viewCache.get(id);
        // A miss includes an id whose earlier lookup returned null and was stored as null, so an
        // absent id is searched again on every call rather than remembered.
        if (result == null) {
            View container = this.getContainerView();
            // With no container, null is returned and nothing is cached.
            if (container == null) {
                return null;
            } else {
                result = container.findViewById(id);
                this.viewCache.put(id, result);
            }
        }

        return result;
    }
}
