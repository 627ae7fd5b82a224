/*
 * Holds a message entry: an id, message text, creation Date and the author's Profile, all required
 * to be non-null. A second constructor builds an entry that carries only a date, with an empty id
 * and message and a freshly constructed Profile. Equality and hashing use all four fields.
 */
package com.elbelia.tv.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class GqlProfile {
    private final String id;
    private final String message;
    private final Date createdAt;
    private final Profile profile;

    public GqlProfile(String id, String message, Date createdAt, Profile profile) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.id = id;
        this.message = message;
        this.createdAt = createdAt;
        this.profile = profile;
    }

    public GqlProfile(Date createdAt) {
        // Only createdAt comes from the caller here. Two entries built this way with equal dates
        // are equal only if two new Profile() instances compare equal under Profile.equals.
        this("", "", createdAt, new Profile());
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GqlProfile) {
                GqlProfile gqlProfile = (GqlProfile) obj;
                // Compares id, message, createdAt and profile in that order with null-safe
                // equality. createdAt matches only when both dates hold the same millisecond
                // value.
                if (!Intrinsics.areEqual(this.id, gqlProfile.id) || !Intrinsics.areEqual(this.message, gqlProfile.message) || !Intrinsics.areEqual(this.createdAt, gqlProfile.createdAt) || !Intrinsics.areEqual(this.profile, gqlProfile.profile)) {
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
        // The four hashes combine as ((id * 31 + message) * 31 + createdAt) * 31 + profile, with
        // null counted as 0.
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String message = this.message;
        int withMessage = (withId + (message != null ? message.hashCode() : 0)) * 31;
        Date createdAt = this.createdAt;
        int withCreatedAt = (withMessage + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        Profile profile = this.profile;
        if (profile != null) {
            i = profile.hashCode();
        }
        return withCreatedAt + i;
    }

    @Override
    public String toString() {
        return "Chat(id=" + this.id + ", message=" + this.message + ", createdAt=" + this.createdAt + ", profile=" + this.profile + ")";
    }
}
