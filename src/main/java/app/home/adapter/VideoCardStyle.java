/*
 * Enumerates the nine card layout styles; their ordinals index the tables in
 * VideoCardStyleMapping.
 */
package app.home.adapter;

public enum VideoCardStyle {
    HEADLINE,
    PORTRAIT_THUMBNAIL,
    LANDSCAPE_THUMBNAIL,
    CIRCULAR_THUMBNAIL,
    DETAIL_HORIZONTAL,
    DETAIL_VERTICAL,
    DETAIL_VERTICAL_BIG,
    PORTRAIT_THUMBNAIL_GRID,
    CATEGORIES;
}
