package com.elbelia.tv.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoIdRequest extends Criteria {
    public VideoIdRequest(String videoId) {
        super();
        Intrinsics.checkNotNullParameter(videoId, "videoId");
    }

    // Substitutes an empty video id when its bit is set in the mask.
    public VideoIdRequest(String videoId, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : videoId);
    }
}
