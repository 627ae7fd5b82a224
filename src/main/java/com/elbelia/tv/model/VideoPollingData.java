/*
 * Carries a video id and an optional Restriction. It exposes only whether a restriction is
 * present, not the restriction itself, yet equality and hashing still compare the Restriction
 * objects.
 */
package com.elbelia.tv.model;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPollingData {
    private final String id;
    private final Restriction restriction;

    /**
     * id must be non-null. restriction may be null, in which case hasRestriction returns false.
     */
    public VideoPollingData(String id, Restriction restriction) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.restriction = restriction;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean hasRestriction() {
        return this.restriction != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoPollingData) {
                VideoPollingData videoPollingData = (VideoPollingData) obj;
                // Two values with the same id and a restriction each are still unequal when their
                // Restriction objects differ, even though both report hasRestriction as true.
                if (!Intrinsics.areEqual(this.id, videoPollingData.id) || !Intrinsics.areEqual(this.restriction, videoPollingData.restriction)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        Restriction restriction = this.restriction;
        if (restriction != null) {
            i = restriction.hashCode();
        }
        return withId + i;
    }

    @Override
    public String toString() {
        return "VideoPollingData(id=" + this.id + ", restriction=" + this.restriction + ")";
    }
}
