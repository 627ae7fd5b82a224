/*
 * Copies the layout ids of the home cards into constants of this package. This lets the card
 * holders refer to them without importing R.
 */
package app.video.query;

import com.elbelia.tv.R;

/**
 * The view ids the home card holders look up in their card layouts.
 */
public final class ViewIds {
    /**
     * Each constant is the same int as its R.id entry, so a renamed layout id has to be renamed
     * here too.
     */
    public static final int category_icon = R.id.category_icon;
    public static final int category_label = R.id.category_label;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int info = R.id.info;
    public static final int duration = R.id.duration;
    public static final int text_idx = R.id.text_idx;

    private ViewIds() {
    }
}
