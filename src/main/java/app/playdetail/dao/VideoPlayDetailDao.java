/*
 * Suspend-style contract for reading, storing and removing one saved playback position per video
 * id, with results delivered through a Continuation.
 */
package app.playdetail.dao;

import app.playdetail.model.VideoPlayDetail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VideoPlayDetailDao {
    Object getByVideoId(String videoId, Continuation<? super VideoPlayDetail> continuation);

    Object insert(VideoPlayDetail videoPlayDetail, Continuation<? super Unit> continuation);

    Object deleteByVideoId(String videoId, Continuation<? super Unit> continuation);
}
