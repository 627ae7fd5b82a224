/*
 * Holds one watchable item for display: id, title, program, description, background image URL, a
 * WatchableStatus and an optional live flag. All fields except the live flag are required and
 * checked at construction, and nothing here changes them afterwards. Equality and hashing cover
 * all seven fields, so two items with the same id but, for example, a different title or live flag
 * are different values.
 */
package com.elbelia.tv.model;

import app.video.query.WatchableStatus;
import kotlin.jvm.internal.Intrinsics;

public final class Watchable {
    private final String backgroundImageUrl;
    private final String description;
    private final String id;
    /**
     * A boxed Boolean that may be true, false or null. Null counts as 0 in hashCode and equals
     * another instance's flag only if that flag is also null.
     */
    private final Boolean isCurrentlyLive;
    private final String program;
    private final String title;
    private final WatchableStatus type;

    /**
     * Throws for a null id, title, program, description, backgroundImageUrl or type before
     * assigning any field. Only isCurrentlyLive accepts null.
     */
    public Watchable(String id, String title, String program, String description, String backgroundImageUrl, WatchableStatus type, Boolean isCurrentlyLive) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(backgroundImageUrl, "backgroundImageUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.program = program;
        this.description = description;
        this.backgroundImageUrl = backgroundImageUrl;
        this.type = type;
        this.isCurrentlyLive = isCurrentlyLive;
    }

    public final String getBackgroundImageUrl() {
        return this.backgroundImageUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getProgram() {
        return this.program;
    }

    public final String getTitle() {
        return this.title;
    }

    public final WatchableStatus getType() {
        return this.type;
    }

    /**
     * Returns the boxed value, so unboxing a null result throws NullPointerException.
     * Boolean.TRUE.equals on the result treats null the same as false.
     */
    public final Boolean isCurrentlyLive() {
        return this.isCurrentlyLive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Watchable) {
                Watchable watchable = (Watchable) obj;
                // Fields are compared in constructor order with null-safe equality, returning
                // false at the first difference; isCurrentlyLive is checked last.
                if (!Intrinsics.areEqual(this.id, watchable.id) || !Intrinsics.areEqual(this.title, watchable.title) || !Intrinsics.areEqual(this.program, watchable.program) || !Intrinsics.areEqual(this.description, watchable.description) || !Intrinsics.areEqual(this.backgroundImageUrl, watchable.backgroundImageUrl) || !Intrinsics.areEqual(this.type, watchable.type) || !Intrinsics.areEqual(this.isCurrentlyLive, watchable.isCurrentlyLive)) {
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
        // Seven fields are folded in constructor order: each step multiplies the running value by
        // 31 and adds the next hash, and isCurrentlyLive is added last with no further multiply.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null flag, counted as 0,
        // hashes differently from either.
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int withTitle = (withId + (title != null ? title.hashCode() : 0)) * 31;
        String program = this.program;
        int withProgram = (withTitle + (program != null ? program.hashCode() : 0)) * 31;
        String description = this.description;
        int withDescription = (withProgram + (description != null ? description.hashCode() : 0)) * 31;
        String backgroundImageUrl = this.backgroundImageUrl;
        int withBackground = (withDescription + (backgroundImageUrl != null ? backgroundImageUrl.hashCode() : 0)) * 31;
        WatchableStatus watchableStatus = this.type;
        int withType = (withBackground + (watchableStatus != null ? watchableStatus.hashCode() : 0)) * 31;
        Boolean isCurrentlyLive = this.isCurrentlyLive;
        if (isCurrentlyLive != null) {
            i = isCurrentlyLive.hashCode();
        }
        return withType + i;
    }

    @Override
    public String toString() {
        return "Watchable(id=" + this.id + ", title=" + this.title + ", program=" + this.program + ", description=" + this.description + ", backgroundImageUrl=" + this.backgroundImageUrl + ", type=" + this.type + ", isCurrentlyLive=" + this.isCurrentlyLive + ")";
    }
}
