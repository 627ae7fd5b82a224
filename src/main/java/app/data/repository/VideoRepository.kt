/*
 * Wraps an ApolloClient in suspend functions that run GraphQL video queries and mutations and turn
 * their responses into app model objects. Each query method hands the caller's ResponseFetcher to
 * executeQuery, reads the response, and maps it with extension converters such as toVideoList or
 * toVideo. Paged methods wrap the list in a VideoPage whose PageInfo comes from the server cursor
 * and total. Mutations go through executeMutation, and the watchlist add and remove and the single
 * recent removal also pass a list query to refetch. Missing data surfaces as NetworkException,
 * ParseException or ConfigException depending on the method, or as an empty result where a method
 * defaults.
 */
package app.data.repository

import android.os.Build
import app.video.query.AddVideoToWatchlistMutation
import app.video.query.FeaturedVideosQuery
import app.video.query.HeadlineVideosQuery
import app.video.query.IncrementVideoViewCountMutation
import app.video.query.NewestVideosQuery
import app.video.query.RecentQuery
import app.video.query.RelatedVideosByIdQuery
import app.video.query.RemoveAllRecentMutation
import app.video.query.RemoveRecentMutation
import app.video.query.RemoveVideoFromWatchlistMutation
import app.video.query.ScoreVideoMutation
import app.video.query.SearchVideosQuery
import app.video.query.TemporaryTrackMutation
import app.video.query.TrendingVideosQuery
import app.video.query.VideoDetailQuery
import app.video.query.VideoPollingQuery
import app.video.query.VideoQuery
import app.video.query.VideosByProgramQuery
import app.video.query.VideosQuery
import app.video.query.WatchlistQuery
import app.error.ConfigException
import app.error.NetworkException
import app.error.ParseException
import app.graphql.extensions.executeMutation
import app.graphql.extensions.executeQuery
import app.graphql.extensions.toContentDetailAlt
import app.graphql.extensions.toScoreFromList
import app.graphql.extensions.toVideo
import app.graphql.extensions.toVideoFromQuery
import app.graphql.extensions.toVideoList
import app.graphql.extensions.toVideoPollingData
import app.graphql.extensions.toWatchableData
import app.graphql.extensions.toWatchableVideo
import app.video.query.ReactionType
import app.video.query.SortOrder
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.elbelia.tv.model.PageInfo
import com.elbelia.tv.model.Score
import com.elbelia.tv.model.VideoPage
import com.elbelia.tv.model.VideoPollingData
import com.elbelia.tv.model.VideoSearchCriteria
import com.elbelia.tv.model.Watchable
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.ContentDetail
import com.apollographql.apollo.fetcher.ResponseFetcher

/**
 * Holds nothing but the injected client, and every method is suspend, so callers must invoke them
 * from a coroutine.
 */
class VideoRepository(
    private val apolloClient: ApolloClient
) {

    // Query methods
    suspend fun getVideo(id: String, cacheHeaders: ResponseFetcher): Video {
        val response = apolloClient.executeQuery(VideoQuery(id), cacheHeaders)
        // Any reply without a video raises NetworkException rather than returning null to the
        // caller.
        return response.video?.toVideoFromQuery() ?: throw NetworkException()
    }

    suspend fun getVideoDetail(id: String, cacheHeaders: ResponseFetcher): ContentDetail {
        val response = apolloClient.executeQuery(VideoDetailQuery(id), cacheHeaders)
        return response.video?.toContentDetailAlt() ?: throw NetworkException()
    }

    suspend fun getVideoPollingData(id: String, cacheHeaders: ResponseFetcher): VideoPollingData {
        val response = apolloClient.executeQuery(VideoPollingQuery(id), cacheHeaders)
        // The chain walks video, its fragments, then the videoPolling fragment, and a null at any
        // step throws NetworkException.
        return response.video?.fragments?.videoPolling?.toVideoPollingData()
            ?: throw NetworkException()
    }

    suspend fun getVideos(
        criteria: VideoSearchCriteria,
        cursor: String,
        limit: Int,
        cacheHeaders: ResponseFetcher
    ): VideoPage {
        val response = apolloClient.executeQuery(
            VideosQuery(
                f.a.a.i.j_2.c.b(criteria.category),
                f.a.a.i.j_2.c.b(criteria.sortBy),
                f.a.a.i.j_2.c.b(cursor),
                f.a.a.i.j_2.c.b(limit)
            ),
            cacheHeaders
        )
        // videos and its fragment are read without null checks, so this call has no fallback page
        // when the list is absent.
        val videoList = response.videos.fragments.gqlVideoList

        // The third PageInfo value is true when the page came back full: with limit 12, 12 items
        // gives true and 11 gives false, so a last page that exactly fills the limit still reports
        // more.
        return VideoPage(
            criteria,
            videoList.items.toVideoList().toMutableList(),
            PageInfo(
                videoList.nextCursor,
                videoList.total,
                videoList.items.size >= limit
            )
        )
    }

    suspend fun searchVideos(
        query: String,
        cursor: String = "",
        limit: Int = 12,
        cacheHeaders: ResponseFetcher
    ): VideoPage {
        val response = apolloClient.executeQuery(
            SearchVideosQuery(
                f.a.a.i.j_2.c.a(),
                f.a.a.i.j_2.c.b(query),
                f.a.a.i.j_2.c.b(cursor),
                f.a.a.i.j_2.c.b(limit)
            ),
            cacheHeaders
        )
        val videoList = response.videos.fragments.gqlVideoList

        // The returned criteria is rebuilt from the search text alone, with an empty category and
        // SortOrder.NEWEST.
        return VideoPage(
            VideoSearchCriteria(
                "", SortOrder.NEWEST, query, null
            ),
            videoList.items.toVideoList().toMutableList(),
            PageInfo(
                videoList.nextCursor,
                videoList.total,
                videoList.items.size >= limit
            )
        )
    }

    suspend fun getNewestVideos(
        cursor: String,
        limit: Int,
        cacheHeaders: ResponseFetcher
    ): VideoPage {
        val response = apolloClient.executeQuery(
            NewestVideosQuery(
                f.a.a.i.j_2.c.b(cursor),
                f.a.a.i.j_2.c.b(limit)
            ),
            cacheHeaders
        )
        val videoList = response.videos.fragments.gqlVideoList

        // Newest, watchlist and recent pages all carry a default VideoSearchCriteria because no
        // filter values are recorded for them.
        return VideoPage(
            VideoSearchCriteria(),
            videoList.items.toVideoList().toMutableList(),
            PageInfo(
                videoList.nextCursor,
                videoList.total,
                videoList.items.size >= limit
            )
        )
    }

    suspend fun getTrendingVideos(cacheHeaders: ResponseFetcher): List<Video> {
        val response = apolloClient.executeQuery(TrendingVideosQuery(), cacheHeaders)
        // Null entries, and entries lacking the gqlVideo fragment, are dropped by mapNotNull
        // instead of failing the whole list.
        return response.trendingVideos.mapNotNull { it?.fragments?.gqlVideo?.toVideo() }
    }

    suspend fun getFeaturedVideos(cacheHeaders: ResponseFetcher): List<Video> {
        val response = apolloClient.executeQuery(FeaturedVideosQuery(), cacheHeaders)
        return response.featured.videos.mapNotNull {
            it?.fragments?.gqlVideo?.toVideo()
        }
    }

    suspend fun getHeadlineWatchables(cacheHeaders: ResponseFetcher): List<Watchable> {
        val response = apolloClient.executeQuery(HeadlineVideosQuery(), cacheHeaders)
        return response.featured.headline.mapNotNull {
            it?.fragments?.gqlWatchable?.toWatchableData()
        }
    }

    /**
     * Runs the same HeadlineVideosQuery as getHeadlineWatchables; only the converter differs,
     * producing Video objects instead of Watchable data.
     */
    suspend fun getTVHeadlineVideos(cacheHeaders: ResponseFetcher): List<Video> {
        val response = apolloClient.executeQuery(HeadlineVideosQuery(), cacheHeaders)
        return response.featured.headline.mapNotNull {
            it?.fragments?.gqlWatchable?.toWatchableVideo()
        }
    }

    suspend fun getProgramVideosById(
        id: String,
        cursor: String,
        sortBy: SortOrder,
        limit : Int = 12,
        cacheHeaders: ResponseFetcher
    ): VideoPage {
        // Input.fromNullable always sends the variable, even as an explicit null, unlike the
        // Input.optional used for the view count mutation, which leaves the variable out when it
        // is null.
        val response = apolloClient.executeQuery(
            VideosByProgramQuery(
                programId = id,
                cursor = Input.fromNullable(cursor),
                limit = Input.fromNullable(limit),
                sortBy = Input.fromNullable(sortBy)
            ),
            cacheHeaders
        )
        // A missing program or video list returns an empty page with an empty cursor, total 0 and
        // no next page, instead of throwing like the other paged methods.
        val videoList = response.program?.videos?.fragments?.gqlVideoList
            ?: return VideoPage(
                VideoSearchCriteria(
                    "", SortOrder.NEWEST, "", id
                ), emptyList(), PageInfo("", 0, false)
            )

        // Both return paths record the program id as the fourth criteria value, with an empty
        // category, NEWEST sort and empty query text.
        return VideoPage(
            VideoSearchCriteria(
                "", SortOrder.NEWEST, "", id
            ),
            videoList.items.toVideoList().toMutableList(),
            PageInfo(
                videoList.nextCursor,
                videoList.total,
                videoList.items.size >= limit
            )
        )
    }

    suspend fun getRelatedVideos(
        id: String,
        category: String?,
        cacheHeaders: ResponseFetcher
    ): List<Video> {
        val response = apolloClient.executeQuery(
            RelatedVideosByIdQuery(id, Input.fromNullable(category)),
            cacheHeaders
        )
        // A missing video or relatedVideos list gives an empty list rather than an exception.
        return response.video?.relatedVideos?.mapNotNull { it?.fragments?.gqlVideo?.toVideo() } ?: emptyList()
    }

    suspend fun getWatchlist(cursor: String, limit: Int, cacheHeaders: ResponseFetcher): VideoPage {
        val response = apolloClient.executeQuery(
            WatchlistQuery(f.a.a.i.j_2.c.b(cursor), f.a.a.i.j_2.c.b(limit)),
            cacheHeaders
        )
        // The message treats a null user as not logged in; callers get a ParseException rather
        // than an empty page.
        val user = response.user ?: throw ParseException("Try to get watchlist videos without logged in")
        val videoList = user.watchlist.fragments.gqlVideoList

        return VideoPage(
            VideoSearchCriteria(),
            videoList.items.toVideoList().toMutableList(),
            PageInfo(
                videoList.nextCursor,
                videoList.total,
                videoList.items.size >= limit
            )
        )
    }

    suspend fun getRecentVideos(cursor: String, limit: Int, cacheHeaders: ResponseFetcher): VideoPage {
        val response = apolloClient.executeQuery(
            RecentQuery(f.a.a.i.j_2.c.b(cursor), f.a.a.i.j_2.c.b(limit)),
            cacheHeaders
        )
        // Same guard as getWatchlist, reading recentlyWatched instead of watchlist.
        val user = response.user ?: throw ParseException("Try to get recent videos without logged in")
        val videoList = user.recentlyWatched.fragments.gqlVideoList

        return VideoPage(
            VideoSearchCriteria(),
            videoList.items.toVideoList().toMutableList(),
            PageInfo(
                videoList.nextCursor,
                videoList.total,
                videoList.items.size >= limit
            )
        )
    }

    // Mutation methods
    suspend fun incrementVideoViewCount(id: String, reportToken: String?) {
        val response = apolloClient.executeMutation(
            IncrementVideoViewCountMutation(id, Input.optional(reportToken))
        )
        // Only the null check matters here: a missing incrementVideoViewCount field raises
        // ConfigException and the value itself is discarded.
        response.incrementVideoViewCount ?: throw ConfigException()
    }

    suspend fun scoreVideo(type: ReactionType, id: String): Score {
        val response = apolloClient.executeMutation(
            ScoreVideoMutation(type, id)
        )
        // Three nullable steps, the payload, its score and the converted Score, each raise
        // ConfigException when null.
        val scoreVideo = response.scoreVideo ?: throw ConfigException()
        val score = scoreVideo.score ?: throw ConfigException()

        return score.toScoreFromList() ?: throw ConfigException()
    }

    suspend fun removeFromWatchlist(id: String): Boolean {
        // refetchQueries makes Apollo rerun WatchlistQuery with a limit of 20 after the mutation,
        // refreshing the stored result for that query with those same variables.
        val response = apolloClient.executeMutation(
            RemoveVideoFromWatchlistMutation(videoId = id),
            refetchQueries = listOf(
                WatchlistQuery(
                    f.a.a.i.j_2.c.b(""),
                    f.a.a.i.j_2.c.b(20)
                )
            )
        )
        // The Boolean is the server's isInWatchlist after removal, so it reports membership rather
        // than success: false means the video is no longer listed.
        return response.removeVideoFromWatchlist?.isInWatchlist ?: throw ConfigException()
    }

    suspend fun addToWatchlist(id : String): Boolean {
        val response = apolloClient.executeMutation(
            AddVideoToWatchlistMutation(videoId = id),
            refetchQueries = listOf(
                WatchlistQuery(
                    f.a.a.i.j_2.c.b(""),
                    f.a.a.i.j_2.c.b(20)
                )
            )
        )
        // Here true means the video is now in the watchlist; a null payload raises
        // ConfigException.
        return response.addVideoToWatchlist?.isInWatchlist ?: throw ConfigException()
    }

    suspend fun removeRecentlyWatched(videoId : String): Boolean {
        // Same refetch pattern as the watchlist methods, aimed at RecentQuery with limit 20, and
        // the result is isInRecent after removal.
        val response = apolloClient.executeMutation(
            RemoveRecentMutation(videoId),
            refetchQueries = listOf(
                RecentQuery(
                    f.a.a.i.j_2.c.b(""),
                    f.a.a.i.j_2.c.b(20)
                )
            ))
        return response.removeVideoFromRecent?.isInRecent ?: throw ConfigException()
    }

    suspend fun removeAllRecentlyWatched() : Boolean {
        // No list query is refetched here; the Boolean comes straight from
        // removeAllVideoFromRecent and a null raises ConfigException.
        val response = apolloClient.executeMutation(RemoveAllRecentMutation())
        return response.removeAllVideoFromRecent ?: throw ConfigException()
    }

    suspend fun temporaryTrack() {
        // Build.MODEL is the Android device model name, sent as the only mutation argument; a null
        // temporaryTrack field raises ConfigException.
        val model = Build.MODEL
        val response = apolloClient.executeMutation(TemporaryTrackMutation(model))
        response.temporaryTrack ?: throw ConfigException()
    }

    companion object
}
