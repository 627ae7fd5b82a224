/*
 * Reads, saves and deletes per-video playback details through the database dao. Each method hands
 * the current continuation to a dao call, whose return value is either the result or a suspension
 * marker.
 */
package app.data.repository

import app.extensions.toKotlinModel
import app.extensions.toRoomModel
import com.elbelia.tv.data.orm.database.AppDatabase
import com.elbelia.tv.model.VideoPlayDetail
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.playdetail.model.VideoPlayDetail as RoomVideoPlayDetail

class VideoPlayDetailRepository(
    private val appDatabase: AppDatabase
) {

    suspend fun deleteVideoPlayDetail(videoId: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { appDatabase.dao().deleteByVideoId(videoId, it) }
    }

    suspend fun getVideoPlayDetail(videoId: String): VideoPlayDetail {
        val entity = suspendCoroutineUninterceptedOrReturn<RoomVideoPlayDetail?> { appDatabase.dao().getByVideoId(videoId, it) }
        // A video with no stored row gets a new detail holding 0, never null.
        return entity?.toKotlinModel ?: VideoPlayDetail(videoId, 0)
    }

    suspend fun saveVideoPlayDetail(videoPlayDetail: VideoPlayDetail) {
        suspendCoroutineUninterceptedOrReturn<Unit> { appDatabase.dao().insert(videoPlayDetail.toRoomModel, it) }
    }
}
