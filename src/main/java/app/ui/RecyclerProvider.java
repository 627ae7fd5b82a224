/*
 * Gives access to a RecyclerView and a refresh action, with a static default for a layout-change
 * callback that ignores all its arguments.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerProvider {
    RecyclerView getRecyclerView();

    void refresh();

    public static final class DefaultImpls {
        public static void onLayoutChange(RecyclerProvider recyclerProvider, int left, int top, int right, int bottom) {
        }
    }
}
