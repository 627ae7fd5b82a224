/*
 * A Page of Live items tied to one LiveCriteria. The criteria and item list are fixed at
 * construction, while the PageInfo can be replaced through setInfo so cursor and total can change
 * on the same page object. Equality and hashing cover all three fields.
 */
package com.elbelia.tv.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LivePage implements Page<Live, LiveCriteria> {
    private final LiveCriteria criteria;
    private final List<Live> items;
    private PageInfo info;

    @Override
    public PageInfo getInfo() {
        return info;
    }

    /**
     * info takes part in hashCode, so replacing it on a page already stored in a hash-based set or
     * map leaves that entry under its old hash, where lookups can no longer find it.
     */
    @Override
    public void setInfo(PageInfo pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "<set-?>");
        info = pageInfo;
    }

    /**
     * All three arguments must be non-null, and the list is kept as given rather than copied here.
     */
    public LivePage(LiveCriteria criteria, List<Live> items, PageInfo info) {
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(info, "info");
        this.criteria = criteria;
        this.items = items;
        this.info = info;
    }

    @Override
    public List<Live> getItems() {
        return items;
    }

    public LiveCriteria getCriteria() {
        return criteria;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LivePage) {
                LivePage livePage = (LivePage) other;
                if (Intrinsics.areEqual(getCriteria(), livePage.getCriteria()) && Intrinsics.areEqual(getItems(), livePage.getItems()) && Intrinsics.areEqual(getInfo(), livePage.getInfo())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LiveCriteria criteria = getCriteria();
        // The hash is ((criteriaHash*31) + itemsHash)*31 + infoHash, with a null counting as 0.
        int hashCode = (criteria != null ? criteria.hashCode() : 0) * 31;
        List items = getItems();
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        PageInfo info = getInfo();
        return hashCode + (info != null ? info.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LivePage(criteria=" + getCriteria() + ", items=" + getItems() + ", info=" + getInfo() + ")";
    }
}
