package com.elbelia.tv.model;

import app.video.query.SortOrder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Criteria for a video listing, with a category and a sort order that defaults to NEWEST.
 */
public final class VideoSearchCriteria extends Criteria {
    private final String category;
    private final SortOrder sortBy;

    public VideoSearchCriteria(String category, SortOrder sortBy, String searchTerm, String searchString) {
        super();
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        this.category = category;
        this.sortBy = sortBy;
    }

    /**
     * A category listing in the given order, without a search term.
     */
    public VideoSearchCriteria(String category, SortOrder sortBy) {
        this(category, sortBy, "", null);
    }

    // Substitutes the default value for each parameter whose bit is set in the mask.
    public VideoSearchCriteria(String category, SortOrder sortBy, String searchTerm, String searchString, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : category, (i & 2) != 0 ? SortOrder.NEWEST : sortBy, (i & 4) != 0 ? "" : searchTerm, (i & 8) != 0 ? null : searchString);
    }

    public final String getCategory() {
        return this.category;
    }

    public final SortOrder getSortBy() {
        return this.sortBy;
    }

    // All four parameters take their default values.
    public VideoSearchCriteria() {
        this(null, null, null, null, 15, null);
    }
}
