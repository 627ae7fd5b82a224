/*
 * An immutable record of one notification: an id, a NotificationType, the Watchable it refers to,
 * a read flag and a publication Date. Getters expose id, publishedAt and watchable, while the type
 * and read flag are used by equals, hashCode and toString. Two notifications are equal only when
 * all five fields match.
 */
package com.elbelia.tv.model;

import app.video.query.NotificationType;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Notification {
    private final String id;
    private final NotificationType notificationType;
    private final Watchable watchable;
    private final boolean isRead;
    /**
     * The Date object is kept as passed, so mutating it later changes this notification's equality
     * and hash.
     */
    private final Date publishedAt;

    public final String getId() {
        return id;
    }

    public final Date getPublishedAt() {
        return publishedAt;
    }

    public final Watchable getWatchable() {
        return watchable;
    }

    /**
     * Every reference argument is checked non-null, and isRead, being a primitive, has no null
     * case.
     */
    public Notification(String id, NotificationType notificationType, Watchable watchable, boolean isRead, Date publishedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(watchable, "watchable");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        this.id = id;
        this.notificationType = notificationType;
        this.watchable = watchable;
        this.isRead = isRead;
        this.publishedAt = publishedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Notification) {
                Notification notification = (Notification) other;
                // isRead is compared with ==, and the four object fields use null-safe
                // Intrinsics.areEqual.
                if (Intrinsics.areEqual(id, notification.id) && Intrinsics.areEqual(notificationType, notification.notificationType) && Intrinsics.areEqual(watchable, notification.watchable) && isRead == notification.isRead && Intrinsics.areEqual(publishedAt, notification.publishedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = id;
        int i = 0;
        // Each field's hash is added to the running value and multiplied by 31, with a null object
        // counting as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        NotificationType notificationType = this.notificationType;
        hashCode = (hashCode + (notificationType != null ? notificationType.hashCode() : 0)) * 31;
        Watchable watchable = this.watchable;
        hashCode = (hashCode + (watchable != null ? watchable.hashCode() : 0)) * 31;
        // A read notification adds 1 and an unread one adds 0 before the next multiply by 31.
        int i2 = this.isRead ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        hashCode = (hashCode + i2) * 31;
        // publishedAt is checked non-null in the constructor, so i normally ends up as the Date's
        // hash.
        Date date = this.publishedAt;
        if (date != null) {
            i = date.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Notification(id=" + id + ", notificationType=" + notificationType + ", watchable=" + watchable + ", isRead=" + isRead + ", publishedAt=" + publishedAt + ")";
    }
}
