/*
 * Shows a schedule header with a title and subtitle taken from a CardAdapter. bind copies the
 * adapter's current title, subtitle and loading flag into the two TextViews. It then registers a
 * three-argument listener on the adapter so that later state changes rewrite the same views. Both
 * views' visibility follows one boolean: isLoading at bind time, and the listener's third argument
 * afterwards.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;

import app.home.adapter.CardAdapter;
import app.extensions.CommonExtensionKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScheduleHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerText;
    private final TextView headerTextSubtitle;

    public ScheduleHeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Both lookups run once per holder, and the views are reused across binds.
        this.headerText = (TextView) this.itemView.findViewById(R.id.schedule_header_text);
        this.headerTextSubtitle = (TextView) this.itemView.findViewById(R.id.header_text_subtitle);
    }

    public static final TextView access$getHeaderText$p(ScheduleHeaderViewHolder scheduleHeaderViewHolder) {
        return scheduleHeaderViewHolder.headerText;
    }

    public static final TextView access$getHeaderTextSubtitle$p(ScheduleHeaderViewHolder scheduleHeaderViewHolder) {
        return scheduleHeaderViewHolder.headerTextSubtitle;
    }

    public final void bind(CardAdapter cardAdapter) {
        // A null adapter leaves the views showing whatever the previous bind put there and
        // registers no listener.
        if (cardAdapter == null) {
            return;
        }
        TextView headerView = this.headerText;
        Intrinsics.checkNotNullExpressionValue(headerView, "headerText");
        headerView.setText(cardAdapter.getTitle());
        TextView headerVisibilityView = this.headerText;
        Intrinsics.checkNotNullExpressionValue(headerVisibilityView, "headerText");
        CommonExtensionKt.setVisibleIf(headerVisibilityView, cardAdapter.isLoading());
        TextView subtitleView = this.headerTextSubtitle;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "headerTextSubtitle");
        subtitleView.setText(cardAdapter.getSubTitle());
        TextView subtitleVisibilityView = this.headerTextSubtitle;
        Intrinsics.checkNotNullExpressionValue(subtitleVisibilityView, "headerTextSubtitle");
        CommonExtensionKt.setVisibleIf(subtitleVisibilityView, cardAdapter.isLoading());
        // Updates the header when the card's state changes.
        final class HeaderTextUpdater extends Lambda implements Function3 {
            /**
             * z goes to setVisibleIf for both views, so title and subtitle are always shown or
             * hidden together.
             */
            public final void applyHeader(String newTitle, String newSubtitle, boolean z) {
                // A null title or subtitle throws here before any view changes.
                Intrinsics.checkNotNullParameter(newTitle, "newTitle");
                Intrinsics.checkNotNullParameter(newSubtitle, "newSubtitle");
                TextView titleView = ScheduleHeaderViewHolder.this.headerText;
                Intrinsics.checkNotNullExpressionValue(titleView, "headerText");
                titleView.setText(newTitle);
                TextView titleVisibilityView = ScheduleHeaderViewHolder.this.headerText;
                Intrinsics.checkNotNullExpressionValue(titleVisibilityView, "headerText");
                CommonExtensionKt.setVisibleIf(titleVisibilityView, z);
                TextView subtitleTextView = ScheduleHeaderViewHolder.this.headerTextSubtitle;
                Intrinsics.checkNotNullExpressionValue(subtitleTextView, "headerTextSubtitle");
                subtitleTextView.setText(newSubtitle);
                TextView subtitleStateView = ScheduleHeaderViewHolder.this.headerTextSubtitle;
                Intrinsics.checkNotNullExpressionValue(subtitleStateView, "headerTextSubtitle");
                CommonExtensionKt.setVisibleIf(subtitleStateView, z);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                applyHeader((String) obj, (String) obj2, ((Boolean) obj3).booleanValue());
                return Unit.INSTANCE;
            }

            HeaderTextUpdater() {
                super(3);
            }
        }
        // Registered after the current values are written, so the views hold the adapter's state
        // even before the first callback arrives.
        cardAdapter.setStateListener(new HeaderTextUpdater());
    }
}
