/*
 * A page of Notification items with an unread count, taking any Criteria subtype as its criteria.
 * Criteria, items and totalUnread are fixed at construction, while PageInfo can be replaced
 * through setInfo. A second constructor fills chosen arguments with defaults according to a
 * bitmask. Equality and hashing cover all four fields.
 */
package com.elbelia.tv.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPage implements Page<Notification, Criteria> {
    private final Criteria criteria;
    private final List<Notification> items;
    private PageInfo info;
    /**
     * Stored as given with no range check, and the bitmask constructor defaults it to 0.
     */
    private final int totalUnread;

    @Override
    public PageInfo getInfo() {
        return info;
    }

    /**
     * Replacing info changes hashCode, so a page held in a hash-based collection would no longer
     * be found under its old hash.
     */
    @Override
    public void setInfo(PageInfo pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "<set-?>");
        info = pageInfo;
    }

    public NotificationPage(Criteria criteria, List<Notification> items, PageInfo info, int totalUnread) {
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(info, "info");
        this.criteria = criteria;
        this.items = items;
        this.info = info;
        this.totalUnread = totalUnread;
    }

    @Override
    public List<Notification> getItems() {
        return items;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public final int getTotalUnread() {
        return totalUnread;
    }

    /**
     * i2 selects defaults: bit 2 gives a new empty ArrayList, bit 4 a PageInfo with an empty
     * cursor, total 0 and no next item, and bit 8 a totalUnread of 0. For example, i2 = 12 keeps
     * list but replaces pageInfo and i. criteria has no default bit and is always passed through.
     */
    public NotificationPage(Criteria criteria, List list, PageInfo pageInfo, int i, int i2, DefaultConstructorMarker marker) {
        this(criteria, (i2 & 2) != 0 ? new ArrayList() : list, (i2 & 4) != 0 ? new PageInfo("", 0, false) : pageInfo, (i2 & 8) != 0 ? 0 : i);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationPage) {
                NotificationPage notificationPage = (NotificationPage) other;
                // Negating areEqual(...) ^ true gives back areEqual(...), so this is a plain
                // comparison of the four fields.
                if (!(Intrinsics.areEqual(getCriteria(), notificationPage.getCriteria()) ^ true) && !(Intrinsics.areEqual(getItems(), notificationPage.getItems()) ^ true) && !(Intrinsics.areEqual(getInfo(), notificationPage.getInfo()) ^ true) && totalUnread == notificationPage.totalUnread) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Criteria criteria = getCriteria();
        int hashCode = (criteria != null ? criteria.hashCode() : 0) * 31;
        List items = getItems();
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        PageInfo info = getInfo();
        // totalUnread is added last, as a raw int, after the three object hashes.
        return ((hashCode + (info != null ? info.hashCode() : 0)) * 31) + totalUnread;
    }

    @Override
    public String toString() {
        return "NotificationPage(criteria=" + getCriteria() + ", items=" + getItems() + ", info=" + getInfo() + ", totalUnread=" + totalUnread + ")";
    }
}
