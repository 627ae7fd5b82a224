/*
 * Holds a list header row whose whole view, not only its text, runs the header callback when
 * clicked, and shows the text only when it is non-empty.
 */
package com.elbelia.tv.feature.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView headerText;

    public HeaderViewHolder(@NonNull View view, @NonNull Function0<Unit> onHeaderButtonClicked) {
        super(view);

        headerText = itemView.findViewById(R.id.schedule_header_text);
        view.setOnClickListener(new HeaderClickListener(onHeaderButtonClicked));
    }

    public final void bindHeader(@NonNull String headerText) {
        // An empty string hides the text view; any other string, whitespace included, shows it.
        // The text is set in both cases, so a recycled row never keeps an older header.
        if (Intrinsics.areEqual(headerText, "")) {
            TextView headerTextView = this.headerText;
            headerTextView.setVisibility(View.GONE);
        } else {
            this.headerText.setVisibility(View.VISIBLE);
        }

        TextView headerTextView = this.headerText;
        headerTextView.setText(headerText);
    }
}
