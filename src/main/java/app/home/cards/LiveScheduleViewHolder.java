/*
 * Fills one schedule card from a Live and reports clicks on it. bind() writes the title, the
 * program name and three texts derived from the publish time, then keeps the Live so the click
 * listener can pass it to the callback. Child views are found through findViewCached, which keeps
 * them in a per-holder map so a recycled holder does not search for them again.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.model.Live;

import app.video.query.ResourceIds;
import app.notification.DateUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class LiveScheduleViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    private HashMap _$_findViewCache;

    @Override
    public View getContainerView() {
        return containerView;
    }

    private Live live;

    public final void bind(Live live) {
        Intrinsics.checkNotNullParameter(live, "live");
        this.live = live;
        // ResourceIds supplies the view ids, and a child missing from the layout fails the Kotlin
        // null check here.
        TextView title = (TextView) findViewCached(ResourceIds.title);
        Intrinsics.checkNotNullExpressionValue(title, "title");
        title.setText(live.getTitle());

        TextView subtitle = (TextView) findViewCached(ResourceIds.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
        subtitle.setText(live.getProgram());

        TextView schedule = (TextView) findViewCached(ResourceIds.schedule);
        Intrinsics.checkNotNullExpressionValue(schedule, "schedule");
        // All three date texts format the same timestamp in the same default zone, so the weekday,
        // month and day agree on one moment.
        schedule.setText(DateUtils.formatDate(live.getPublishedAt(), "EEEE, HH:mm z", DateUtils.getDefaultZone()));

        TextView month = (TextView) findViewCached(ResourceIds.month);
        Intrinsics.checkNotNullExpressionValue(month, "month");
        month.setText(DateUtils.formatDate(live.getPublishedAt(), "MMM", DateUtils.getDefaultZone()));

        TextView day = (TextView) findViewCached(ResourceIds.date);
        Intrinsics.checkNotNullExpressionValue(day, "date");
        day.setText(DateUtils.formatDate(live.getPublishedAt(), "dd", DateUtils.getDefaultZone()));
    }

    private final View containerView;

    // Looks up a child of the container view, caching the result by id.
    public View findViewCached(final int viewId) {
        // The map is created on first lookup and kept for the holder's life. It stays valid
        // because the ids refer to children of this one container.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(viewId);
            // A missing child is stored as null, which reads the same as no entry, so it is
            // searched for again on each call.
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }

    public LiveScheduleViewHolder(View containerView,
            Function1<? super Live, Unit> onClickListener) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.containerView = containerView;
        // One listener is set per holder at creation. It reads the live field at click time, so it
        // reports the most recently bound item.
        this.getContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // live must have been set by bind() before a click
                if (live == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("live");
                    throw null;
                }
                onClickListener.invoke(live);
            }
        });
    }
}
