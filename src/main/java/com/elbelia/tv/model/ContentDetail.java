/*
 * Holds the detail of one piece of content: identity and text, view counts, score, channel and
 * program references, publication date, watchlist and subscription state, anonymous-chat settings,
 * a mobile background and a Marker. Seven fields are required and checked at construction; the
 * other reference fields may be null. No method here changes a field after construction. A changed
 * instance is made with copy, or with copy$default, which keeps the original's value for each
 * field flagged in a bit mask and takes the rest from its arguments. Equality and hashing cover
 * all eighteen fields.
 */
package com.elbelia.tv.model;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDetail {
    private final Profile anonymousProfile;
    private final String channelAvatar;
    private final String channelId;
    private final String channelName;
    private final String description;
    private final String id;
    private final boolean isAnonymousChatEnabled;
    /**
     * Boxed, so it can be true, false or null. The mask constructor uses null as its default.
     */
    private Boolean isInWatchlist;
    private boolean isSubscribed;
    private final String mobileBackground;
    private final String programId;
    private final String programName;
    private final Date publishedAt;
    private Score score;
    private final Marker telvetec;
    private final String title;
    /**
     * Unlike viewCount, this is nullable. It is compared with null-safe equality, and null counts
     * as 0 in hashCode.
     */
    private final Integer totalViewCount;
    private final int viewCount;

    /**
     * Throws for a null id, title, description, score, programId, programName or publishedAt
     * before assigning anything. The remaining reference parameters, including channelId,
     * channelAvatar and channelName, accept null.
     */
    public ContentDetail(String id, String title, String description, int viewCount, Score score, Boolean isInWatchlist, String channelId, String channelAvatar, String channelName, String programId, String programName, boolean isSubscribed, Date publishedAt, Integer totalViewCount, boolean isAnonymousChatEnabled, Profile anonymousProfile, String mobileBackground, Marker telvetec) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(programId, "programId");
        Intrinsics.checkNotNullParameter(programName, "programName");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        this.id = id;
        this.title = title;
        this.description = description;
        this.viewCount = viewCount;
        this.score = score;
        this.isInWatchlist = isInWatchlist;
        this.channelId = channelId;
        this.channelAvatar = channelAvatar;
        this.channelName = channelName;
        this.programId = programId;
        this.programName = programName;
        this.isSubscribed = isSubscribed;
        this.publishedAt = publishedAt;
        this.totalViewCount = totalViewCount;
        this.isAnonymousChatEnabled = isAnonymousChatEnabled;
        this.anonymousProfile = anonymousProfile;
        this.mobileBackground = mobileBackground;
        this.telvetec = telvetec;
    }

    // Substitutes the default value for each optional parameter whose bit is set in the mask.
    public ContentDetail(String id, String title, String description, int viewCount, Score score, Boolean isInWatchlist, String channelId, String channelAvatar, String channelName, String programId, String programName, boolean isSubscribed, Date publishedAt, Integer totalViewCount, boolean isAnonymousChatEnabled, Profile anonymousProfile, String mobileBackground, Marker telvetec, int i, DefaultConstructorMarker marker) {
        // Each bit is 2 raised to the parameter's zero-based position: isInWatchlist is the sixth
        // parameter, so 32, and telvetec the eighteenth, so 131072. Only isInWatchlist and the
        // last five parameters are checked, and isAnonymousChatEnabled falls back to false. Every
        // other parameter always comes from its argument.
        this(id, title, description, viewCount, score, (i & 32) != 0 ? null : isInWatchlist, channelId, channelAvatar, channelName, programId, programName, isSubscribed, publishedAt, (i & 8192) != 0 ? null : totalViewCount, (i & 16384) != 0 ? false : isAnonymousChatEnabled, (i & 32768) != 0 ? null : anonymousProfile, (i & 65536) != 0 ? null : mobileBackground, (i & 131072) != 0 ? null : telvetec);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getViewCount() {
        return this.viewCount;
    }

    public final Score getScore() {
        return this.score;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelAvatar() {
        return this.channelAvatar;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getProgramId() {
        return this.programId;
    }

    public final String getProgramName() {
        return this.programName;
    }

    public final Date getPublishedAt() {
        return this.publishedAt;
    }

    public final boolean isAnonymousChatEnabled() {
        return this.isAnonymousChatEnabled;
    }

    public final Profile getAnonymousProfile() {
        return this.anonymousProfile;
    }

    public final String getMobileBackground() {
        return this.mobileBackground;
    }

    public final Marker getTelvetec() {
        return this.telvetec;
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws NullPointerException
     * when the value is unset.
     */
    public final Boolean isInWatchlist() {
        return this.isInWatchlist;
    }

    public final boolean isSubscribed() {
        return this.isSubscribed;
    }

    public final Integer getTotalViewCount() {
        return this.totalViewCount;
    }

    // Copies the given detail, keeping its own value for every parameter whose bit is set in the mask.
    public static ContentDetail copy$default(ContentDetail contentDetail, String id, String title, String description, int viewCount, Score score, Boolean isInWatchlist, String channelId, String channelAvatar, String channelName, String programId, String programName, boolean isSubscribed, Date publishedAt, Integer totalViewCount, boolean isAnonymousChatEnabled, Profile anonymousProfile, String mobileBackground, Marker telvetec, int i, Object obj) {
        // Bit n keeps field n+1 of the original. For example, 131071 sets the bits for the first
        // seventeen parameters, so only telvetec is taken from the argument and the rest are
        // copied. The trailing Object is not read. The result is built through copy, so a null
        // passed for a required field whose bit is clear still throws.
        return contentDetail.copy((i & 1) != 0 ? contentDetail.id : id, (i & 2) != 0 ? contentDetail.title : title, (i & 4) != 0 ? contentDetail.description : description, (i & 8) != 0 ? contentDetail.viewCount : viewCount, (i & 16) != 0 ? contentDetail.score : score, (i & 32) != 0 ? contentDetail.isInWatchlist : isInWatchlist, (i & 64) != 0 ? contentDetail.channelId : channelId, (i & 128) != 0 ? contentDetail.channelAvatar : channelAvatar, (i & 256) != 0 ? contentDetail.channelName : channelName, (i & 512) != 0 ? contentDetail.programId : programId, (i & 1024) != 0 ? contentDetail.programName : programName, (i & 2048) != 0 ? contentDetail.isSubscribed : isSubscribed, (i & 4096) != 0 ? contentDetail.publishedAt : publishedAt, (i & 8192) != 0 ? contentDetail.totalViewCount : totalViewCount, (i & 16384) != 0 ? contentDetail.isAnonymousChatEnabled : isAnonymousChatEnabled, (i & 32768) != 0 ? contentDetail.anonymousProfile : anonymousProfile, (i & 65536) != 0 ? contentDetail.mobileBackground : mobileBackground, (i & 131072) != 0 ? contentDetail.telvetec : telvetec);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentDetail) {
                ContentDetail contentDetail = (ContentDetail) obj;
                // Primitive fields are compared with != and the rest with null-safe equality, in
                // constructor order, returning false at the first mismatch. publishedAt uses
                // Date.equals, so two dates match only at the same millisecond.
                if (!Intrinsics.areEqual(this.id, contentDetail.id) || !Intrinsics.areEqual(this.title, contentDetail.title) || !Intrinsics.areEqual(this.description, contentDetail.description) || this.viewCount != contentDetail.viewCount || !Intrinsics.areEqual(this.score, contentDetail.score) || !Intrinsics.areEqual(this.isInWatchlist, contentDetail.isInWatchlist) || !Intrinsics.areEqual(this.channelId, contentDetail.channelId) || !Intrinsics.areEqual(this.channelAvatar, contentDetail.channelAvatar) || !Intrinsics.areEqual(this.channelName, contentDetail.channelName) || !Intrinsics.areEqual(this.programId, contentDetail.programId) || !Intrinsics.areEqual(this.programName, contentDetail.programName) || this.isSubscribed != contentDetail.isSubscribed || !Intrinsics.areEqual(this.publishedAt, contentDetail.publishedAt) || !Intrinsics.areEqual(this.totalViewCount, contentDetail.totalViewCount) || this.isAnonymousChatEnabled != contentDetail.isAnonymousChatEnabled || !Intrinsics.areEqual(this.anonymousProfile, contentDetail.anonymousProfile) || !Intrinsics.areEqual(this.mobileBackground, contentDetail.mobileBackground) || !Intrinsics.areEqual(this.telvetec, contentDetail.telvetec)) {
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
        // Fields are folded in constructor order. Start from the id hash; then, for each next
        // field, multiply the running value by 31 and add that field's hash, with null as 0.
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int withTitle = (withId + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        // Two fields are folded in one step: after title, multiply by 31 and add the description
        // hash, multiply by 31 again and add viewCount, then multiply once more before the score
        // is added.
        int withViewCount = (((withTitle + (description != null ? description.hashCode() : 0)) * 31) + this.viewCount) * 31;
        Score score = this.score;
        int withScore = (withViewCount + (score != null ? score.hashCode() : 0)) * 31;
        Boolean isInWatchlist = this.isInWatchlist;
        int withWatchlist = (withScore + (isInWatchlist != null ? isInWatchlist.hashCode() : 0)) * 31;
        String channelId = this.channelId;
        int withChannelId = (withWatchlist + (channelId != null ? channelId.hashCode() : 0)) * 31;
        String channelAvatar = this.channelAvatar;
        int withChannelAvatar = (withChannelId + (channelAvatar != null ? channelAvatar.hashCode() : 0)) * 31;
        String channelName = this.channelName;
        int withChannelName = (withChannelAvatar + (channelName != null ? channelName.hashCode() : 0)) * 31;
        String programId = this.programId;
        int withProgramId = (withChannelName + (programId != null ? programId.hashCode() : 0)) * 31;
        String programName = this.programName;
        int withProgramName = (withProgramId + (programName != null ? programName.hashCode() : 0)) * 31;
        boolean isSubscribed = this.isSubscribed;
        // anonymousChatBit starts at 1 and is reset to 0 only when the flag is false. It therefore
        // adds 1 for true and 0 for false, exactly as subscribedBit does for isSubscribed.
        int anonymousChatBit = 1;
        int subscribedBit = isSubscribed ? 1 : 0;
        int withSubscribed = (withProgramName + subscribedBit) * 31;
        Date publishedAt = this.publishedAt;
        int withPublishedAt = (withSubscribed + (publishedAt != null ? publishedAt.hashCode() : 0)) * 31;
        Integer totalViewCount = this.totalViewCount;
        int withTotalViewCount = (withPublishedAt + (totalViewCount != null ? totalViewCount.hashCode() : 0)) * 31;
        boolean isAnonymousChatEnabled = this.isAnonymousChatEnabled;
        if (!isAnonymousChatEnabled) {
            anonymousChatBit = isAnonymousChatEnabled ? 1 : 0;
        }
        int withAnonymousChat = (withTotalViewCount + anonymousChatBit) * 31;
        Profile anonymousProfile = this.anonymousProfile;
        int withAnonymousProfile = (withAnonymousChat + (anonymousProfile != null ? anonymousProfile.hashCode() : 0)) * 31;
        String mobileBackground = this.mobileBackground;
        int withMobileBackground = (withAnonymousProfile + (mobileBackground != null ? mobileBackground.hashCode() : 0)) * 31;
        Marker telvetec = this.telvetec;
        if (telvetec != null) {
            i = telvetec.hashCode();
        }
        return withMobileBackground + i;
    }

    @Override
    public String toString() {
        // All eighteen fields are printed. publishedAt uses Date's own toString, so its text
        // depends on the default time zone of the running JVM.
        return "ContentDetail(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", viewCount=" + this.viewCount + ", score=" + this.score + ", isInWatchlist=" + this.isInWatchlist + ", channelId=" + this.channelId + ", channelAvatar=" + this.channelAvatar + ", channelName=" + this.channelName + ", programId=" + this.programId + ", programName=" + this.programName + ", isSubscribed=" + this.isSubscribed + ", publishedAt=" + this.publishedAt + ", totalViewCount=" + this.totalViewCount + ", isAnonymousChatEnabled=" + this.isAnonymousChatEnabled + ", anonymousProfile=" + this.anonymousProfile + ", mobileBackground=" + this.mobileBackground + ", telvetec=" + this.telvetec + ")";
    }

    /**
     * Repeats the constructor's checks on the seven required fields, so a null there fails here,
     * naming the parameter, before a new instance is built. The receiver is left unchanged.
     */
    public final ContentDetail copy(String id, String title, String description, int viewCount, Score score, Boolean isInWatchlist, String channelId, String channelAvatar, String channelName, String programId, String programName, boolean isSubscribed, Date publishedAt, Integer totalViewCount, boolean isAnonymousChatEnabled, Profile anonymousProfile, String mobileBackground, Marker telvetec) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(programId, "programId");
        Intrinsics.checkNotNullParameter(programName, "programName");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        return new ContentDetail(id, title, description, viewCount, score, isInWatchlist, channelId, channelAvatar, channelName, programId, programName, isSubscribed, publishedAt, totalViewCount, isAnonymousChatEnabled, anonymousProfile, mobileBackground, telvetec);
    }
}
