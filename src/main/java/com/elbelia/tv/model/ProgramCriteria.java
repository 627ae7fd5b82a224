/*
 * Carries a category and a sort order that serve as page criteria; both are non-null, and defaults
 * fill in whichever is omitted.
 */
package com.elbelia.tv.model;

import app.video.query.SortOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgramCriteria
extends Criteria {
    private final String category;
    private final SortOrder sortBy;

    public ProgramCriteria(String category, SortOrder sortBy) {
        super();
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        this.category = category;
        this.sortBy = sortBy;
    }

    // Arguments whose bit is set in mask are replaced by their default value.
    public ProgramCriteria(String category, SortOrder sortBy, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : category, (mask & 2) != 0 ? SortOrder.NEWEST : sortBy);
    }

    public ProgramCriteria() {
        // Mask 3 sets both default bits, so the nulls passed here are replaced by "" and
        // SortOrder.NEWEST before the null checks run.
        this(null, null, 3, null);
    }

    public final String getCategory() {
        return this.category;
    }

    public final SortOrder getSortBy() {
        return this.sortBy;
    }
}
