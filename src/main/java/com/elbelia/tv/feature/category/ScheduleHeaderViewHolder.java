/*
 * Holds one schedule header row in a RecyclerView. The constructor looks up the title and two
 * separator views once. bind sets the title and, when asked, shows both separators.
 */
package com.elbelia.tv.feature.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;

public final class ScheduleHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerText;
    private final View topSeparator;
    private final View bottomSeparator;

    public ScheduleHeaderViewHolder(View view) {
        super(view);

        headerText = itemView.findViewById(R.id.schedule_header_text);
        topSeparator = itemView.findViewById(R.id.top_separator);
        bottomSeparator = itemView.findViewById(R.id.bottom_separator);
    }

    public final void bind(String text, boolean topMargin) {
        // With true, both separators are made visible. With false, their visibility stays as the
        // layout or an earlier bind left it.
        if (topMargin) {
            View topSeparator = this.topSeparator;

            topSeparator.setVisibility(View.VISIBLE);

            View bottomSeparator = this.bottomSeparator;

            bottomSeparator.setVisibility(View.VISIBLE);
        }

        TextView headerText = this.headerText;

        headerText.setText(text);
    }
}
