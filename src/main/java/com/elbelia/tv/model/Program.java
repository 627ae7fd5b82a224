/*
 * Holds one program's listing data (identity, channel, counts, flags, image strings and an
 * optional video list) as an immutable value with field-by-field equality, hashing and text form.
 * Instances come from the checked constructor, either directly, through copy, or through the
 * mask-driven helpers that fill defaults or carry fields over from an existing program.
 * writeToParcel and ProgramCreator.createFromParcel form a matched pair: the order of values
 * written by one must be the order read by the other. The nested video list is framed with a
 * presence flag and a count, so a null list and an empty list each survive the round trip as they
 * were.
 */
package com.elbelia.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Program
implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Program> CREATOR = new ProgramCreator();
    private final String channelAvatar;
    private final String channelId;
    private final String channelName;
    private final String description;
    private final boolean hasNewVideo;
    private final String id;
    private final boolean isSubscribed;
    private final String name;
    private final String smallThumbnailLandscape;
    private final String smallThumbnailPortrait;
    private final int subscriberNumber;
    private final String thumbnailLandscape;
    private final String thumbnailPortrait;
    private final int totalViewCount;
    private final int videoNumber;
    /**
     * The only reference field that may be null, since the constructor and copy check every String
     * parameter but not this list; equals, hashCode and writeToParcel each handle the null case.
     * The constructor stores the passed list reference as is, so later changes to that list are
     * visible through getVideos.
     */
    private final List<Video> videos;

    public Program(String id, String name, int subscriberNumber, String channelName, int videoNumber, boolean hasNewVideo, String description, String smallThumbnailPortrait, String thumbnailPortrait, String smallThumbnailLandscape, String thumbnailLandscape, String channelAvatar, String channelId, int totalViewCount, boolean isSubscribed, List<Video> videos) {
        // Each String argument is checked before any field is assigned, so a null throws and no
        // partly filled Program is produced; primitives need no check and videos may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(smallThumbnailPortrait, "smallThumbnailPortrait");
        Intrinsics.checkNotNullParameter(thumbnailPortrait, "thumbnailPortrait");
        Intrinsics.checkNotNullParameter(smallThumbnailLandscape, "smallThumbnailLandscape");
        Intrinsics.checkNotNullParameter(thumbnailLandscape, "thumbnailLandscape");
        Intrinsics.checkNotNullParameter(channelAvatar, "channelAvatar");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.id = id;
        this.name = name;
        this.subscriberNumber = subscriberNumber;
        this.channelName = channelName;
        this.videoNumber = videoNumber;
        this.hasNewVideo = hasNewVideo;
        this.description = description;
        this.smallThumbnailPortrait = smallThumbnailPortrait;
        this.thumbnailPortrait = thumbnailPortrait;
        this.smallThumbnailLandscape = smallThumbnailLandscape;
        this.thumbnailLandscape = thumbnailLandscape;
        this.channelAvatar = channelAvatar;
        this.channelId = channelId;
        this.totalViewCount = totalViewCount;
        this.isSubscribed = isSubscribed;
        this.videos = videos;
    }

    // Arguments whose bit is set in mask are replaced by their default value.
    public Program(String id, String name, int subscriberNumber, String channelName, int videoNumber, boolean hasNewVideo, String description, String smallThumbnailPortrait, String thumbnailPortrait, String smallThumbnailLandscape, String thumbnailLandscape, String channelAvatar, String channelId, int totalViewCount, boolean isSubscribed, List videos, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask stands for the i-th parameter in declaration order (1 is id, 64 is
        // description, 32768 is videos). Only bits 64 through 32768 have defaults here, so bits
        // for id through hasNewVideo are ignored and those arguments must always be given. For
        // example, mask 64 | 8192 = 8256 yields an empty description and a totalViewCount of 0,
        // while every other argument passes through unchanged.
        this(id, name, subscriberNumber, channelName, videoNumber, hasNewVideo,
                (mask & 64) != 0 ? "" : description,
                (mask & 128) != 0 ? "" : smallThumbnailPortrait,
                (mask & 256) != 0 ? "" : thumbnailPortrait,
                (mask & 512) != 0 ? "" : smallThumbnailLandscape,
                (mask & 1024) != 0 ? "" : thumbnailLandscape,
                (mask & 2048) != 0 ? "" : channelAvatar,
                (mask & 4096) != 0 ? "" : channelId,
                (mask & 8192) != 0 ? 0 : totalViewCount,
                (mask & 16384) != 0 ? false : isSubscribed,
                (mask & 32768) != 0 ? null : videos);
    }

    // Arguments whose bit is set in mask take the value of the given program instead.
    public static Program copy$default(Program program, String id, String name, int subscriberNumber, String channelName, int videoNumber, boolean hasNewVideo, String description, String smallThumbnailPortrait, String thumbnailPortrait, String smallThumbnailLandscape, String thumbnailLandscape, String channelAvatar, String channelId, int totalViewCount, boolean isSubscribed, List videos, int mask, Object unused) {
        // Uses the same bit layout as the defaulting constructor but over all sixteen parameters:
        // mask 3 keeps program's id and name and takes every other value from the arguments, while
        // mask 65535 produces a copy equal to program.
        String newId = (mask & 1) != 0 ? program.id : id;
        String newName = (mask & 2) != 0 ? program.name : name;
        int newSubscriberNumber = (mask & 4) != 0 ? program.subscriberNumber : subscriberNumber;
        String newChannelName = (mask & 8) != 0 ? program.channelName : channelName;
        int newVideoNumber = (mask & 16) != 0 ? program.videoNumber : videoNumber;
        boolean newHasNewVideo = (mask & 32) != 0 ? program.hasNewVideo : hasNewVideo;
        String newDescription = (mask & 64) != 0 ? program.description : description;
        String newSmallThumbnailPortrait = (mask & 128) != 0 ? program.smallThumbnailPortrait : smallThumbnailPortrait;
        String newThumbnailPortrait = (mask & 256) != 0 ? program.thumbnailPortrait : thumbnailPortrait;
        String newSmallThumbnailLandscape = (mask & 512) != 0 ? program.smallThumbnailLandscape : smallThumbnailLandscape;
        String newThumbnailLandscape = (mask & 1024) != 0 ? program.thumbnailLandscape : thumbnailLandscape;
        String newChannelAvatar = (mask & 2048) != 0 ? program.channelAvatar : channelAvatar;
        String newChannelId = (mask & 4096) != 0 ? program.channelId : channelId;
        int newTotalViewCount = (mask & 8192) != 0 ? program.totalViewCount : totalViewCount;
        boolean newIsSubscribed = (mask & 16384) != 0 ? program.isSubscribed : isSubscribed;
        List newVideos = (mask & 32768) != 0 ? program.videos : videos;
        // Routing through copy reapplies the null checks, so a null String argument whose bit is
        // clear still throws.
        return program.copy(newId, newName, newSubscriberNumber, newChannelName, newVideoNumber, newHasNewVideo, newDescription, newSmallThumbnailPortrait, newThumbnailPortrait, newSmallThumbnailLandscape, newThumbnailLandscape, newChannelAvatar, newChannelId, newTotalViewCount, newIsSubscribed, newVideos);
    }

    public final String getChannelAvatar() {
        return this.channelAvatar;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasNewVideo() {
        return this.hasNewVideo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSmallThumbnailLandscape() {
        return this.smallThumbnailLandscape;
    }

    public final String getSmallThumbnailPortrait() {
        return this.smallThumbnailPortrait;
    }

    public final int getSubscriberNumber() {
        return this.subscriberNumber;
    }

    public final String getThumbnailLandscape() {
        return this.thumbnailLandscape;
    }

    public final int getTotalViewCount() {
        return this.totalViewCount;
    }

    public final int getVideoNumber() {
        return this.videoNumber;
    }

    public final List<Video> getVideos() {
        return this.videos;
    }

    public final boolean isSubscribed() {
        return this.isSubscribed;
    }

    /**
     * Never modifies this instance; every value must be passed, including unchanged ones, which
     * copy$default supplies by reading them from the source program.
     */
    public final Program copy(String id, String name, int subscriberNumber, String channelName, int videoNumber, boolean hasNewVideo, String description, String smallThumbnailPortrait, String thumbnailPortrait, String smallThumbnailLandscape, String thumbnailLandscape, String channelAvatar, String channelId, int totalViewCount, boolean isSubscribed, List<Video> videos) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(smallThumbnailPortrait, "smallThumbnailPortrait");
        Intrinsics.checkNotNullParameter(thumbnailPortrait, "thumbnailPortrait");
        Intrinsics.checkNotNullParameter(smallThumbnailLandscape, "smallThumbnailLandscape");
        Intrinsics.checkNotNullParameter(thumbnailLandscape, "thumbnailLandscape");
        Intrinsics.checkNotNullParameter(channelAvatar, "channelAvatar");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return new Program(id, name, subscriberNumber, channelName, videoNumber, hasNewVideo, description, smallThumbnailPortrait, thumbnailPortrait, smallThumbnailLandscape, thumbnailLandscape, channelAvatar, channelId, totalViewCount, isSubscribed, videos);
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuits to true; otherwise the object must be a Program whose sixteen
        // fields all match, with Intrinsics.areEqual handling null (two null video lists compare
        // equal) and primitives compared with ==.
        if (this != object) {
            if (object instanceof Program) {
                Program other = (Program) object;
                // Video lists compare through List.equals, element by element in order, so the
                // same videos in a different order make two programs unequal.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && this.subscriberNumber == other.subscriberNumber && Intrinsics.areEqual(this.channelName, other.channelName) && this.videoNumber == other.videoNumber && this.hasNewVideo == other.hasNewVideo && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.smallThumbnailPortrait, other.smallThumbnailPortrait) && Intrinsics.areEqual(this.thumbnailPortrait, other.thumbnailPortrait) && Intrinsics.areEqual(this.smallThumbnailLandscape, other.smallThumbnailLandscape) && Intrinsics.areEqual(this.thumbnailLandscape, other.thumbnailLandscape) && Intrinsics.areEqual(this.channelAvatar, other.channelAvatar) && Intrinsics.areEqual(this.channelId, other.channelId) && this.totalViewCount == other.totalViewCount && this.isSubscribed == other.isSubscribed && Intrinsics.areEqual(this.videos, other.videos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same sixteen fields, in the same order that equals compares them, with the
        // usual multiplier of 31, so equal programs hash equally; int overflow simply wraps. A
        // null field contributes 0, which in practice only the video list can be, since the
        // constructor rejects null Strings.
        int result = this.id != null ? this.id.hashCode() : 0;
        // Two fields go in per statement: with a prior result r, a name hash h and a
        // subscriberNumber of 5, this gives (r * 31 + h) * 31 + 5.
        result = (result * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31 + this.subscriberNumber;
        result = (result * 31 + (this.channelName != null ? this.channelName.hashCode() : 0)) * 31 + this.videoNumber;
        // Booleans contribute 1 or 0.
        result = result * 31 + (this.hasNewVideo ? 1 : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.smallThumbnailPortrait != null ? this.smallThumbnailPortrait.hashCode() : 0);
        result = result * 31 + (this.thumbnailPortrait != null ? this.thumbnailPortrait.hashCode() : 0);
        result = result * 31 + (this.smallThumbnailLandscape != null ? this.smallThumbnailLandscape.hashCode() : 0);
        result = result * 31 + (this.thumbnailLandscape != null ? this.thumbnailLandscape.hashCode() : 0);
        result = result * 31 + (this.channelAvatar != null ? this.channelAvatar.hashCode() : 0);
        result = result * 31 + (this.channelId != null ? this.channelId.hashCode() : 0);
        result = result * 31 + this.totalViewCount;
        result = result * 31 + (this.isSubscribed ? 1 : 0);
        result = result * 31 + (this.videos != null ? this.videos.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Renders every field in declaration order as Program(id=..., name=..., ...), with the
        // video list shown through its own toString or as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Program(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", subscriberNumber=");
        stringBuilder.append(this.subscriberNumber);
        stringBuilder.append(", channelName=");
        stringBuilder.append(this.channelName);
        stringBuilder.append(", videoNumber=");
        stringBuilder.append(this.videoNumber);
        stringBuilder.append(", hasNewVideo=");
        stringBuilder.append(this.hasNewVideo);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", smallThumbnailPortrait=");
        stringBuilder.append(this.smallThumbnailPortrait);
        stringBuilder.append(", thumbnailPortrait=");
        stringBuilder.append(this.thumbnailPortrait);
        stringBuilder.append(", smallThumbnailLandscape=");
        stringBuilder.append(this.smallThumbnailLandscape);
        stringBuilder.append(", thumbnailLandscape=");
        stringBuilder.append(this.thumbnailLandscape);
        stringBuilder.append(", channelAvatar=");
        stringBuilder.append(this.channelAvatar);
        stringBuilder.append(", channelId=");
        stringBuilder.append(this.channelId);
        stringBuilder.append(", totalViewCount=");
        stringBuilder.append(this.totalViewCount);
        stringBuilder.append(", isSubscribed=");
        stringBuilder.append(this.isSubscribed);
        stringBuilder.append(", videos=");
        stringBuilder.append(this.videos);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is a contract with createFromParcel: each value must be read back in the
        // same position and with the same type, so adding, removing or reordering a field means
        // changing both methods together.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.subscriberNumber);
        parcel.writeString(this.channelName);
        parcel.writeInt(this.videoNumber);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(this.hasNewVideo ? 1 : 0);
        parcel.writeString(this.description);
        parcel.writeString(this.smallThumbnailPortrait);
        parcel.writeString(this.thumbnailPortrait);
        parcel.writeString(this.smallThumbnailLandscape);
        parcel.writeString(this.thumbnailLandscape);
        parcel.writeString(this.channelAvatar);
        parcel.writeString(this.channelId);
        parcel.writeInt(this.totalViewCount);
        parcel.writeInt(this.isSubscribed ? 1 : 0);
        // A leading 1 marks a present video list, 0 a null one.
        List<Video> videos = this.videos;
        if (videos != null) {
            parcel.writeInt(1);
            // The count comes before the elements so the reader knows how many Video records to
            // consume. A list of two writes 1, 2, then both videos, while an empty list writes 1,
            // 0 and is read back as an empty list rather than null.
            parcel.writeInt(videos.size());
            for (Video video : videos) {
                // Each video writes itself inline with flags 0; its layout must match what
                // Video.CREATOR reads, since the reader calls it once per element.
                video.writeToParcel(parcel, 0);
            }
            // The early return ensures the null marker below is written only when there is no
            // list.
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Stateless factory reached through CREATOR; newArray lets Android allocate typed arrays when
     * it unmarshals Program arrays.
     */
    public static final class ProgramCreator
    implements Parcelable.Creator<Program> {
        @Override
        public final Program[] newArray(int size) {
            return new Program[size];
        }

        @Override
        public final Program createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads values in exactly the order writeToParcel wrote them, one readString or
            // readInt per field.
            String id = in.readString();
            String name = in.readString();
            int subscriberNumber = in.readInt();
            String channelName = in.readString();
            int videoNumber = in.readInt();
            boolean hasNewVideo = in.readInt() != 0;
            String description = in.readString();
            String smallThumbnailPortrait = in.readString();
            String thumbnailPortrait = in.readString();
            String smallThumbnailLandscape = in.readString();
            String thumbnailLandscape = in.readString();
            String channelAvatar = in.readString();
            String channelId = in.readString();
            int totalViewCount = in.readInt();
            boolean isSubscribed = in.readInt() != 0;
            ArrayList<Video> videos;
            // A zero flag means the writer had a null list; any nonzero flag is followed by the
            // element count.
            if (in.readInt() != 0) {
                int count = in.readInt();
                // Sized from the count just read; a negative count makes the ArrayList constructor
                // throw.
                videos = new ArrayList<>(count);
                // Counts down to zero, calling Video.CREATOR once per element, so the parcel
                // position moves past each video before the next one is read.
                for (; count != 0; count--) {
                    videos.add(Video.CREATOR.createFromParcel(in));
                }
            } else {
                videos = null;
            }
            // Goes through the checked constructor, so if readString returned null for a required
            // field, this call throws instead of producing a partial object.
            return new Program(id, name, subscriberNumber, channelName, videoNumber, hasNewVideo, description, smallThumbnailPortrait, thumbnailPortrait, smallThumbnailLandscape, thumbnailLandscape, channelAvatar, channelId, totalViewCount, isSubscribed, videos);
        }
    }
}
