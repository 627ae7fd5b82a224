/*
 * Holds one comment as a value: its id, author profile, message text, creation timestamp string, a
 * removed flag and an optional page of replies. The replies are a CommentPage whose items are
 * again comments, so a comment is the root of a tree. equals, hashCode and toString all walk that
 * tree through the nested page. The id, profile, message and createdAt must be non-null when the
 * comment is built; replies may be null.
 */
package com.elbelia.tv.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Comment {
    private final String id;
    private final Profile profile;
    private final String message;
    private final String createdAt;
    private final boolean isRemoved;
    /**
     * Null means no reply page. Otherwise it is a nested page of Comment values, so comparing or
     * hashing a comment with deep replies visits its whole subtree.
     */
    private final CommentPage replies;

    /**
     * A null id, profile, message or createdAt makes the Kotlin Intrinsics check throw before any
     * field is assigned. isRemoved and replies are stored exactly as given.
     */
    public Comment(String id, Profile profile, String message, String createdAt, boolean isRemoved, CommentPage replies) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.profile = profile;
        this.message = message;
        this.createdAt = createdAt;
        this.isRemoved = isRemoved;
        this.replies = replies;
    }

    // Substitutes the default (no replies) when its bit is set in the mask.
    public Comment(String id, Profile profile, String message, String createdAt, boolean isRemoved, CommentPage replies, int i, DefaultConstructorMarker marker) {
        // Only bit 32, which marks the sixth parameter, is examined. A mask of 32 yields null
        // replies whatever page was passed, while a mask of 0 keeps the passed page.
        this(id, profile, message, createdAt, isRemoved, (i & 32) != 0 ? null : replies);
    }

    public final String getId() {
        return this.id;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final CommentPage getReplies() {
        return this.replies;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Comment) {
                Comment comment = (Comment) obj;
                // Fields are compared in declaration order with null-safe equality, stopping at
                // the first difference. Replies are compared through CommentPage.equals, which in
                // turn compares every reply item.
                if (!Intrinsics.areEqual(this.id, comment.id) || !Intrinsics.areEqual(this.profile, comment.profile) || !Intrinsics.areEqual(this.message, comment.message) || !Intrinsics.areEqual(this.createdAt, comment.createdAt) || this.isRemoved != comment.isRemoved || !Intrinsics.areEqual(this.replies, comment.replies)) {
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
        // Each field is folded into a running total: multiply by 31, then add the next field's
        // hash, counting null as 0. isRemoved adds 1 when true and 0 when false, so two comments
        // that differ only in that flag end up with hashes exactly 31 apart.
        int withId = (id != null ? id.hashCode() : 0) * 31;
        Profile profile = this.profile;
        int withProfile = (withId + (profile != null ? profile.hashCode() : 0)) * 31;
        String message = this.message;
        int withMessage = (withProfile + (message != null ? message.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        int withCreatedAt = (withMessage + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        boolean isRemoved = this.isRemoved;
        int removedBit = 0;
        if (isRemoved) {
            removedBit = 1;
        }
        int withRemoved = (withCreatedAt + removedBit) * 31;
        CommentPage replies = this.replies;
        if (replies != null) {
            i = replies.hashCode();
        }
        return withRemoved + i;
    }

    @Override
    public String toString() {
        // The replies' own toString is embedded, so printing a comment with nested replies prints
        // the entire thread beneath it.
        return "Comment(id=" + this.id + ", profile=" + this.profile + ", message=" + this.message + ", createdAt=" + this.createdAt + ", isRemoved=" + this.isRemoved + ", replies=" + this.replies + ")";
    }
}
