/*
 * A Criteria subtype for live listings whose constructor fails at once on a null search term.
 */
package com.elbelia.tv.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveCriteria extends Criteria {
    public LiveCriteria(String searchTerm) {
        super();
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
    }

    /**
     * When bit 1 of i is set, an empty search term replaces the passed one before the main
     * constructor runs.
     */
    public LiveCriteria(String searchTerm, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : searchTerm);
    }
}
