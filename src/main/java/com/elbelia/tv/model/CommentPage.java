/*
 * Holds one page of comments for a video: the VideoIdRequest that selected them, the list of
 * comments and a PageInfo. The criteria and the list reference are fixed once built, but setInfo
 * can replace the page info. Equality and hashing cover all three parts, including whatever info
 * is current at the time.
 */
package com.elbelia.tv.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPage implements Page<Comment, VideoIdRequest> {
    private final VideoIdRequest criteria;
    private final List<Comment> items;
    /**
     * Not final, because setInfo replaces it. Since info feeds equals and hashCode, a page's hash
     * changes after that call, so do not replace the info of a page held as a key in a hash-based
     * collection.
     */
    private PageInfo info;

    public CommentPage(VideoIdRequest criteria, List<Comment> items, PageInfo info) {
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(info, "info");
        this.criteria = criteria;
        // The list reference is stored as passed, without copying. Later changes the caller makes
        // to that list show up in getItems, equals and hashCode.
        this.items = items;
        this.info = info;
    }

    // Substitutes an empty list and an empty page info for the parameters flagged in the mask.
    public CommentPage(VideoIdRequest criteria, List items, PageInfo info, int i, DefaultConstructorMarker marker) {
        // The criteria bit, 1, is never checked, so criteria always comes from the argument. A
        // mask of 6 gives both an empty ArrayList and a PageInfo built from an empty string, 0 and
        // false.
        this(criteria, (i & 2) != 0 ? new ArrayList() : items, (i & 4) != 0 ? new PageInfo("", 0, false) : info);
    }

    @Override
    public PageInfo getInfo() {
        return this.info;
    }

    public VideoIdRequest getCriteria() {
        return this.criteria;
    }

    @Override
    public List<Comment> getItems() {
        return this.items;
    }

    @Override
    public void setInfo(PageInfo pageInfo) {
        // A null argument throws before the field changes, so info stays non-null.
        Intrinsics.checkNotNullParameter(pageInfo, "<set-?>");
        this.info = pageInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentPage) {
                CommentPage commentPage = (CommentPage) obj;
                if (!Intrinsics.areEqual(getCriteria(), commentPage.getCriteria()) || !Intrinsics.areEqual(getItems(), commentPage.getItems()) || !Intrinsics.areEqual(getInfo(), commentPage.getInfo())) {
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
        VideoIdRequest criteria = getCriteria();
        int i = 0;
        // The parts combine as (criteria hash times 31 plus items hash) times 31 plus info hash,
        // with a null part counting as 0. The list's hash depends on every comment and on their
        // order.
        int withCriteria = (criteria != null ? criteria.hashCode() : 0) * 31;
        List<Comment> items = getItems();
        int withItems = (withCriteria + (items != null ? items.hashCode() : 0)) * 31;
        PageInfo info = getInfo();
        if (info != null) {
            i = info.hashCode();
        }
        return withItems + i;
    }

    @Override
    public String toString() {
        return "CommentPage(criteria=" + getCriteria() + ", items=" + getItems() + ", info=" + getInfo() + ")";
    }
}
