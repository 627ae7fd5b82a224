package app.data.repository

import app.extensions.toKotlinModel
import app.extensions.toRoomModel
import com.elbelia.tv.data.orm.database.AppDatabase
import com.elbelia.tv.model.VideoPlayDetail

class VideoPlayDetailRepository(
    private val appDatabase: AppDatabase
) {

    suspend fun deleteVideoPlayDetail(videoId: String) {
        appDatabase.dao.deleteByVideoId(videoId)
    }

    suspend fun getVideoPlayDetail(videoId: String): VideoPlayDetail {
        val entity = appDatabase.dao.getByVideoId(videoId)
        // A missing row is not an error: a new VideoPlayDetail for this id with 0 is returned, so
        // callers never get null.
        return entity?.toKotlinModel() ?: VideoPlayDetail(videoId, 0)
    }

    suspend fun saveVideoPlayDetail(videoPlayDetail: VideoPlayDetail) {
        appDatabase.dao.save(videoPlayDetail.toRoomModel())
    }
}
