/*
 * Pairs a video id with an integer last position, both fixed at construction. Equality and hashing
 * use both, so the same video at two different positions gives two distinct values.
 */
package com.elbelia.tv.model;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayDetail {
    private final int lastPosition;
    private final String videoId;

    /**
     * The id must be non-null. lastPosition is stored without a range check, so zero and negative
     * values are kept as given.
     */
    public VideoPlayDetail(String videoId, int lastPosition) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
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
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoPlayDetail) {
                VideoPlayDetail videoPlayDetail = (VideoPlayDetail) obj;
                if (!Intrinsics.areEqual(this.videoId, videoPlayDetail.videoId) || this.lastPosition != videoPlayDetail.lastPosition) {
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
        String videoId = this.videoId;
        // For example, a videoId of "a" (String hash 97) with lastPosition 5 hashes to 97 * 31 + 5
        // = 3012.
        return ((videoId != null ? videoId.hashCode() : 0) * 31) + this.lastPosition;
    }

    @Override
    public String toString() {
        return "VideoPlayDetail(videoId=" + this.videoId + ", lastPosition=" + this.lastPosition + ")";
    }
}
