/*
 * Immutable paging metadata: a cursor string for the next request, a total count, and a flag for
 * whether more items follow. copy builds a fresh instance from new values. copy$default lets a
 * caller keep any subset of the current fields by setting bits in a mask, then delegates to copy.
 */
package com.elbelia.tv.model;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    private final String nextCursor;
    private final int total;
    private final boolean hasNextItem;

    public final boolean isHasNextItem() {
        return hasNextItem;
    }

    public final String getNextCursor() {
        return nextCursor;
    }

    public final int getTotal() {
        return total;
    }

    public PageInfo(String nextCursor, int total, boolean isHasNextItem) {
        Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
        this.nextCursor = nextCursor;
        this.total = total;
        hasNextItem = isHasNextItem;
    }

    /**
     * Bits 1, 2 and 4 of i2 keep nextCursor, total and hasNextItem from pageInfo instead of the
     * passed values. For example, i2 = 5 keeps the cursor and flag but takes the new total.
     */
    public static /* synthetic */ PageInfo copy$default(PageInfo pageInfo, String str, int i, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = pageInfo.nextCursor;
        }
        if ((i2 & 2) != 0) {
            i = pageInfo.total;
        }
        if ((i2 & 4) != 0) {
            z = pageInfo.hasNextItem;
        }
        return pageInfo.copy(str, i, z);
    }

    /**
     * The non-null check on the cursor means copying cannot produce a PageInfo the constructor
     * would reject.
     */
    public final PageInfo copy(String nextCursor, int total, boolean isHasNextItem) {
        Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
        return new PageInfo(nextCursor, total, isHasNextItem);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PageInfo) {
                PageInfo pageInfo = (PageInfo) other;
                if (Intrinsics.areEqual(nextCursor, pageInfo.nextCursor) && total == pageInfo.total && hasNextItem == pageInfo.hasNextItem) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = nextCursor;
        // The hash is (cursorHash*31 + total)*31 + (hasNextItem ? 1 : 0). For example, cursor hash
        // 2, total 5 and true give (62+5)*31+1 = 2078.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + total;
        int i2 = hasNextItem ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        return (hashCode * 31) + i2;
    }

    @Override
    public String toString() {
        return "PageInfo(nextCursor=" + nextCursor + ", total=" + total + ", hasNextItem=" + hasNextItem + ")";
    }
}
