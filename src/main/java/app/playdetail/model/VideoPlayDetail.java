/*
 * Immutable value pairing a video id with an int last position, with equality and hashing over
 * both fields.
 */
package app.playdetail.model;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayDetail {
    private final int lastPosition;
    private final String videoId;

    public VideoPlayDetail(String videoId, int lastPosition) {
        this.videoId = videoId;
        this.lastPosition = lastPosition;
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    @Override
    public String toString() {
        // The text starts with RoomVideoPlayDetail rather than the class name.
        return "RoomVideoPlayDetail(videoId=" + this.videoId + ", lastPosition=" + this.lastPosition + ")";
    }

    @Override
    public int hashCode() {
        String str = this.videoId;
        // A null id hashes as 0, so (null, 5) gives 5, while ("a", 5) gives 97*31+5 = 3012.
        return ((str != null ? str.hashCode() : 0) * 31) + this.lastPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoPlayDetail) {
                VideoPlayDetail videoPlayDetail = (VideoPlayDetail) other;
                // Intrinsics.areEqual treats two null ids as equal, so records with null ids and
                // the same position compare equal.
                if (!Intrinsics.areEqual((Object) this.videoId, (Object) videoPlayDetail.videoId) || this.lastPosition != videoPlayDetail.lastPosition) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
