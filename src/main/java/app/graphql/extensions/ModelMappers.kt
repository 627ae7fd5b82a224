/*
 * Extension forms of ModelMapperKt's video, watchable and program mappers; each passes its
 * receiver on and returns the static's result, so the mapping logic stays in ModelMapperKt. Two
 * video sources go through the same toVideo static under different Kotlin names: a full VideoQuery
 * video, and a GqlVideo passed with three null extras.
 */
package app.graphql.extensions

import app.extensions.ModelMapperKt
import app.video.query.ChannelProgramsQuery
import app.video.query.OriginalsQuery
import app.video.query.ScoreVideoMutation
import app.video.query.VideoDetailQuery
import app.video.query.VideoQuery
import com.elbelia.tv.fragment.GqlProgramList
import com.elbelia.tv.fragment.GqlVideo
import com.elbelia.tv.fragment.GqlVideoList
import com.elbelia.tv.fragment.GqlWatchable
import com.elbelia.tv.fragment.GqlProgram
import com.elbelia.tv.fragment.VideoPolling
import com.elbelia.tv.model.ContentDetail
import com.elbelia.tv.model.Program
import com.elbelia.tv.model.Score
import com.elbelia.tv.model.Video
import com.elbelia.tv.model.VideoPollingData
import com.elbelia.tv.model.Watchable

// Kotlin callers reach the mappers of ModelMapperKt as extensions.

/** The video of VideoQuery, with its player, skin and restriction. */
fun VideoQuery.Video.toVideoFromQuery(): Video = ModelMapperKt.toVideo(this)

/** A bare video fragment: no player, restriction or skin, as for the videos of a list. */
fun GqlVideo.toVideo(): Video = ModelMapperKt.toVideo(this, null, null, null)

/**
 * Lists come in with nullable elements; what happens to a null item is left to ModelMapperKt.
 */
fun List<GqlVideoList.Item?>.toVideoList(): List<Video> = ModelMapperKt.toVideoList(this)

fun VideoDetailQuery.Video.toContentDetailAlt(): ContentDetail = ModelMapperKt.toContentDetailAlt(this)

fun VideoPolling.toVideoPollingData(): VideoPollingData = ModelMapperKt.toVideoPollingData(this)

/**
 * A watchable maps to Watchable whatever its kind, while toWatchableVideo below narrows it to
 * Video.
 */
fun GqlWatchable.toWatchableData(): Watchable = ModelMapperKt.toWatchableData(this)

/** Null unless the watchable is a video. */
fun GqlWatchable.toWatchableVideo(): Video? = ModelMapperKt.toWatchableVideo(this)

fun ScoreVideoMutation.Score.toScoreFromList(): Score = ModelMapperKt.toScoreFromList(this)

/**
 * One channelName goes to ModelMapperKt together with the whole list.
 */
fun List<ChannelProgramsQuery.Item?>.toChannelProgramList(channelName: String): List<Program> =
    ModelMapperKt.toChannelProgramList(this, channelName)

fun List<OriginalsQuery.Original?>.toProgramList(): List<Program> = ModelMapperKt.toProgramList(this)

/**
 * toPagedProgramList below calls the static toProgramItemList, not toProgramList, so its Kotlin
 * name differs from the Java one.
 */
fun GqlProgram.toProgramFragment(): Program = ModelMapperKt.toProgramFragment(this)

/** The programs of a page of GqlProgramList; items without a program fragment are dropped. */
fun List<GqlProgramList.Item?>.toPagedProgramList(): List<Program> = ModelMapperKt.toProgramItemList(this)
