/*
 * A value holder for one set of live-entry status values: view counts, a live flag, chat switches,
 * official account ids, a sticky chat string and restriction data. The constructor fixes every
 * field, the getters read them back, and hasRestriction derives a flag from the restriction object
 * alone. Equality and hashing cover all eleven fields, so two results that differ only in
 * viewCount are unequal.
 */
package com.elbelia.tv.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LivePollingData {
    private final String id;
    private final int viewCount;
    private boolean currentlyLive;
    private final int totalViewCount;
    private final boolean chatEnabled;
    private final boolean anonymousChatEnabled;
    private final boolean showOnlineUsers;
    /**
     * May be null; equals treats two null lists as equal, and hashCode counts a null list as 0.
     */
    private final List<Integer> officialAccountIds;
    private final String stickyChat;
    /**
     * Nullable, and whether it is present is the only input to hasRestriction.
     */
    private final Restriction restriction;
    /**
     * Must be non-null, unlike restriction, so an empty or filled list can sit beside a null
     * restriction.
     */
    private final List<String> restrictionList;

    public final String getId() {
        return id;
    }

    public final List<Integer> getOfficialAccountIds() {
        return officialAccountIds;
    }

    public final boolean isShowOnlineUsers() {
        return showOnlineUsers;
    }

    public final String getStickyChat() {
        return stickyChat;
    }

    public final int getTotalViewCount() {
        return totalViewCount;
    }

    public final int getViewCount() {
        return viewCount;
    }

    public final boolean isChatEnabled() {
        return chatEnabled;
    }

    public final boolean isCurrentlyLive() {
        return currentlyLive;
    }

    /**
     * Looks only at the restriction object, so restriction null with restrictionList ["x"] still
     * returns false.
     */
    public final boolean hasRestriction() {
        return restriction != null;
    }

    /**
     * Only id and restrictionList are checked for null, so officialAccountIds, stickyChat and
     * restriction may be null.
     */
    public LivePollingData(String id, int viewCount, boolean isCurrentlyLive, int totalViewCount, boolean isChatEnabled, boolean anonymousChatEnabled, boolean showOnlineUsers, List<Integer> officialAccountIds, String stickyChat, Restriction restriction, List<String> restrictionList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(restrictionList, "restrictionList");
        this.id = id;
        this.viewCount = viewCount;
        currentlyLive = isCurrentlyLive;
        this.totalViewCount = totalViewCount;
        chatEnabled = isChatEnabled;
        this.anonymousChatEnabled = anonymousChatEnabled;
        this.showOnlineUsers = showOnlineUsers;
        this.officialAccountIds = officialAccountIds;
        this.stickyChat = stickyChat;
        this.restriction = restriction;
        this.restrictionList = restrictionList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LivePollingData) {
                LivePollingData livePollingData = (LivePollingData) other;
                // Compares all eleven fields: primitives and booleans with ==, and objects with
                // Intrinsics.areEqual, which also counts two nulls as equal.
                if (Intrinsics.areEqual(id, livePollingData.id) && viewCount == livePollingData.viewCount && currentlyLive == livePollingData.currentlyLive && totalViewCount == livePollingData.totalViewCount && chatEnabled == livePollingData.chatEnabled && anonymousChatEnabled == livePollingData.anonymousChatEnabled && showOnlineUsers == livePollingData.showOnlineUsers && Intrinsics.areEqual(officialAccountIds, livePollingData.officialAccountIds) && Intrinsics.areEqual(stickyChat, livePollingData.stickyChat) && Intrinsics.areEqual(restriction, livePollingData.restriction) && Intrinsics.areEqual(restrictionList, livePollingData.restrictionList)) {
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
        // Folds id, then each int and boolean (true as 1, false as 0), multiplying by 31 between
        // steps. For example, an id hash h and viewCount 3 give h*31+3 after two steps, and that
        // sum is multiplied by 31 before currentlyLive is added.
        int hashCode = (((((((((((((str != null ? str.hashCode() : 0) * 31) + viewCount) * 31) + (currentlyLive ? 1 : 0)) * 31) + totalViewCount) * 31) + (chatEnabled ? 1 : 0)) * 31) + (anonymousChatEnabled ? 1 : 0)) * 31) + (showOnlineUsers ? 1 : 0)) * 31;
        List list = officialAccountIds;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        str = stickyChat;
        // A null stickyChat adds 0 at its step, just as a null list or restriction does.
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Restriction restriction = this.restriction;
        hashCode = (hashCode + (restriction != null ? restriction.hashCode() : 0)) * 31;
        list = restrictionList;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The boolean labels carry an is prefix (isCurrentlyLive, isChatEnabled,
        // isAnonymousChatEnabled), which is not how the fields themselves are named.
        return "LivePollingData(id=" + id + ", viewCount=" + viewCount + ", isCurrentlyLive=" + currentlyLive + ", totalViewCount=" + totalViewCount + ", isChatEnabled=" + chatEnabled + ", isAnonymousChatEnabled=" + anonymousChatEnabled + ", showOnlineUsers=" + showOnlineUsers + ", officialAccountIds=" + officialAccountIds + ", stickyChat=" + stickyChat + ", restriction=" + restriction + ", restrictionList=" + restrictionList + ")";
    }
}
