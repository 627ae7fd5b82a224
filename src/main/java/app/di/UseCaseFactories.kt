/*
 * Provides one factory object per use case, each building a fresh use case from dependencies
 * fetched out of the global Koin context. Every createUseCase call resolves its arguments with
 * get(), whose type Kotlin infers from the matching constructor parameter. Each argument must
 * therefore be a type that some loaded Koin module declares, and Koin must already be started.
 * Otherwise the lookup throws when createUseCase runs, not when the object is loaded. The
 * dependencies are shared singles, but the use case returned is new on every call.
 */
package app.di

import app.usecase.CheckProgramExists
import app.usecase.CheckRestriction
import app.usecase.CheckService
import app.usecase.CheckVideos
import app.usecase.CommentUseCase
import app.usecase.CompareAppVersion
import app.usecase.ContentPoller
import app.usecase.CreateComment
import app.usecase.DeleteVideoPlayDetail
import app.usecase.GetAuthToken
import app.usecase.GetCategoriesUseCase
import app.usecase.GetChannelUseCase
import app.usecase.GetCommentCategory
import app.usecase.GetCommentsUseCase
import app.usecase.GetForumList
import app.usecase.GetLive
import app.usecase.GetLiveDetail
import app.usecase.GetLiveSchedule
import app.usecase.GetLiveStatus
import app.usecase.GetNotifications
import app.usecase.GetProgram
import app.usecase.GetProgramList
import app.usecase.GetProgramsPerCategoryUseCase
import app.usecase.GetProgramsUseCase
import app.usecase.GetReplyCategory
import app.usecase.GetServiceActiveUseCase
import app.usecase.GetServiceEnabledUseCase
import app.usecase.GetUserProfile
import app.usecase.GetVideoDetailUseCase
import app.usecase.GetVideoFeed
import app.usecase.GetVideoFeedPage
import app.usecase.GetVideoInfoUseCase
import app.usecase.GetVideoList
import app.usecase.GetVideosBySort
import app.usecase.GetVideosUseCase
import app.usecase.IncreaseLiveViewCount
import app.usecase.IncreaseVideoViewCount
import app.usecase.IsProgramFollowedUseCase
import app.usecase.IsVideoFlagged
import app.usecase.IsVideoHidden
import app.usecase.LivesListStore
import app.usecase.LoginSessionStore
import app.usecase.LoginUseCase
import app.usecase.LogoutUseCase
import app.usecase.ProgramListQuery
import app.usecase.ProgramListUseCase
import app.usecase.ReadNotificationsUseCase
import app.usecase.RecommendedVideoUseCase
import app.usecase.RefreshLive
import app.usecase.RequestAccessToken
import app.usecase.SaveVideoPlayDetail
import app.usecase.SendLiveMessageUseCase
import app.usecase.SubscribeLiveRoomUseCase
import app.usecase.TemporaryTrack
import app.usecase.VideoLikeUseCase
import app.usecase.VideoListQuery
import app.usecase.VideoListUseCase
import app.usecase.VideoPageQuery
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/*
 * The factories CacheModule calls, one object per use case (the other eight, ChannelUseCaseFactory
 * and the like, are Java classes beside this file). Each builds its use case from the repositories
 * and the UserSession that serviceModule registers, fetched from the started Koin, and leaves the
 * coroutine context at its default (Dispatchers.Default), as the Java factories do.
 */

// Use cases that take one repository.
internal object CheckProgramExistsFactory : KoinComponent {
    /**
     * Kotlin infers get<T>() here from CheckProgramExists's one constructor parameter, so changing
     * that parameter's type changes what is fetched with no edit to this line.
     */
    fun createUseCase() = CheckProgramExists(get())
}

internal object CheckRestrictionFactory : KoinComponent {
    /**
     * Calling createUseCase twice yields two CheckRestriction objects over the same repository
     * single.
     */
    fun createUseCase() = CheckRestriction(get())
}

internal object CheckServiceFactory : KoinComponent {
    fun createUseCase() = CheckService(get())
}

internal object CheckVideosFactory : KoinComponent {
    fun createUseCase() = CheckVideos(get())
}

internal object CompareAppVersionFactory : KoinComponent {
    /**
     * Any failure while building the use case, such as a missing definition, reaches the caller of
     * createUseCase; nothing here catches it.
     */
    fun createUseCase() = CompareAppVersion(get())
}

internal object CreateCommentFactory : KoinComponent {
    fun createUseCase() = CreateComment(get())
}

internal object DeleteVideoPlayDetailFactory : KoinComponent {
    fun createUseCase() = DeleteVideoPlayDetail(get())
}

internal object GetAuthTokenFactory : KoinComponent {
    fun createUseCase() = GetAuthToken(get())
}

internal object GetCommentCategoryFactory : KoinComponent {
    fun createUseCase() = GetCommentCategory(get())
}

internal object GetForumListFactory : KoinComponent {
    fun createUseCase() = GetForumList(get())
}

internal object GetLiveFactory : KoinComponent {
    /**
     * The factory objects hold no fields; Kotlin creates each object on first access, and it then
     * lives for the rest of the process.
     */
    fun createUseCase() = GetLive(get())
}

internal object GetLiveDetailFactory : KoinComponent {
    fun createUseCase() = GetLiveDetail(get())
}

internal object GetLiveScheduleFactory : KoinComponent {
    fun createUseCase() = GetLiveSchedule(get())
}

internal object GetLiveStatusFactory : KoinComponent {
    fun createUseCase() = GetLiveStatus(get())
}

internal object GetNotificationsFactory : KoinComponent {
    fun createUseCase() = GetNotifications(get())
}

internal object GetProgramFactory : KoinComponent {
    /**
     * GetProgram and GetProgramList below receive the same instance whenever their parameters ask
     * for the same single-declared type.
     */
    fun createUseCase() = GetProgram(get())
}

internal object GetProgramListFactory : KoinComponent {
    fun createUseCase() = GetProgramList(get())
}

internal object GetReplyCategoryFactory : KoinComponent {
    fun createUseCase() = GetReplyCategory(get())
}

internal object GetVideoFeedFactory : KoinComponent {
    fun createUseCase() = GetVideoFeed(get())
}

internal object GetVideoFeedPageFactory : KoinComponent {
    fun createUseCase() = GetVideoFeedPage(get())
}

/**
 * Koin looks up the definition on each call, so a module loaded later with a different definition
 * changes what later calls receive.
 */
internal object GetVideoListFactory : KoinComponent {
    fun createUseCase() = GetVideoList(get())
}

internal object GetVideosBySortFactory : KoinComponent {
    fun createUseCase() = GetVideosBySort(get())
}

internal object IncreaseLiveViewCountFactory : KoinComponent {
    fun createUseCase() = IncreaseLiveViewCount(get())
}

internal object IncreaseVideoViewCountFactory : KoinComponent {
    fun createUseCase() = IncreaseVideoViewCount(get())
}

internal object IsVideoFlaggedFactory : KoinComponent {
    fun createUseCase() = IsVideoFlagged(get())
}

internal object IsVideoHiddenFactory : KoinComponent {
    fun createUseCase() = IsVideoHidden(get())
}

/**
 * A fresh LivesListStore comes back per call, so any state it keeps is shared between callers only
 * if they pass around the instance they got.
 */
internal object LivesListStoreFactory : KoinComponent {
    fun createUseCase() = LivesListStore(get())
}

internal object ProgramListQueryFactory : KoinComponent {
    fun createUseCase() = ProgramListQuery(get())
}

internal object ReadNotificationsUseCaseFactory : KoinComponent {
    fun createUseCase() = ReadNotificationsUseCase(get())
}

internal object RefreshLiveFactory : KoinComponent {
    fun createUseCase() = RefreshLive(get())
}

internal object RequestAccessTokenFactory : KoinComponent {
    fun createUseCase() = RequestAccessToken(get())
}

/**
 * SaveVideoPlayDetail and DeleteVideoPlayDetail each take one argument; if both ask for the same
 * single-declared type, they work through one shared instance.
 */
internal object SaveVideoPlayDetailFactory : KoinComponent {
    fun createUseCase() = SaveVideoPlayDetail(get())
}

internal object TemporaryTrackFactory : KoinComponent {
    fun createUseCase() = TemporaryTrack(get())
}

internal object VideoListQueryFactory : KoinComponent {
    fun createUseCase() = VideoListQuery(get())
}

/**
 * Like VideoListQuery above, VideoPageQuery gets its only dependency fetched here, and nothing at
 * this level caches a result between calls.
 */
internal object VideoPageQueryFactory : KoinComponent {
    fun createUseCase() = VideoPageQuery(get())
}

// Use cases that take more than one repository, or the UserSession too.
internal object GetProgramsPerCategoryUseCaseFactory : KoinComponent {
    /**
     * Each of the two get() calls infers its own type from its parameter position; two parameters
     * of the same type would receive the same single.
     */
    fun createUseCase() = GetProgramsPerCategoryUseCase(get(), get())
}

internal object GetUserProfileFactory : KoinComponent {
    fun createUseCase() = GetUserProfile(get(), get())
}

internal object LoginSessionStoreFactory : KoinComponent {
    /**
     * The three arguments are evaluated left to right; the first undeclared type aborts the call,
     * and no use case is built.
     */
    fun createUseCase() = LoginSessionStore(get(), get(), get())
}

internal object LoginUseCaseFactory : KoinComponent {
    /**
     * For types declared with single, LoginUseCase and the LogoutUseCase built below receive the
     * very same objects for any dependency type they both take, so each sees what the other
     * changes.
     */
    fun createUseCase() = LoginUseCase(get(), get(), get())
}

internal object LogoutUseCaseFactory : KoinComponent {
    fun createUseCase() = LogoutUseCase(get(), get())
}

// Java use cases (and ContentPoller, a typealias of the Java GetChannelListUseCase): their
// context argument is explicit, and null leaves it at the default.
internal object CommentUseCaseFactory : KoinComponent {
    /**
     * Java constructors have no default arguments, so unlike the Kotlin use cases above, the
     * context has to be written out positionally even when it is null.
     */
    fun createUseCase() = CommentUseCase(get(), null)
}

internal object ContentPollerFactory : KoinComponent {
    fun createUseCase() = ContentPoller(get(), null)
}

internal object GetCategoriesUseCaseFactory : KoinComponent {
    /**
     * Only one Koin lookup happens per Java use case; the null second argument is never resolved
     * from the graph.
     */
    fun createUseCase() = GetCategoriesUseCase(get(), null)
}

internal object GetChannelUseCaseFactory : KoinComponent {
    fun createUseCase() = GetChannelUseCase(get(), null)
}

internal object GetCommentsUseCaseFactory : KoinComponent {
    fun createUseCase() = GetCommentsUseCase(get(), null)
}

internal object GetProgramsUseCaseFactory : KoinComponent {
    fun createUseCase() = GetProgramsUseCase(get(), null)
}

internal object GetServiceActiveUseCaseFactory : KoinComponent {
    /**
     * GetServiceActiveUseCase and GetServiceEnabledUseCase are built separately, each call giving
     * a new object over the shared dependency.
     */
    fun createUseCase() = GetServiceActiveUseCase(get(), null)
}

internal object GetServiceEnabledUseCaseFactory : KoinComponent {
    fun createUseCase() = GetServiceEnabledUseCase(get(), null)
}

internal object GetVideoDetailUseCaseFactory : KoinComponent {
    fun createUseCase() = GetVideoDetailUseCase(get(), null)
}

internal object GetVideoInfoUseCaseFactory : KoinComponent {
    fun createUseCase() = GetVideoInfoUseCase(get(), null)
}

internal object GetVideosUseCaseFactory : KoinComponent {
    fun createUseCase() = GetVideosUseCase(get(), null)
}

internal object IsProgramFollowedUseCaseFactory : KoinComponent {
    fun createUseCase() = IsProgramFollowedUseCase(get(), null)
}

internal object ProgramListUseCaseFactory : KoinComponent {
    fun createUseCase() = ProgramListUseCase(get(), null)
}

internal object RecommendedVideoUseCaseFactory : KoinComponent {
    fun createUseCase() = RecommendedVideoUseCase(get(), null)
}

internal object SendLiveMessageUseCaseFactory : KoinComponent {
    /**
     * SendLiveMessageUseCase and SubscribeLiveRoomUseCase below are independent instances, even
     * when one screen asks for both.
     */
    fun createUseCase() = SendLiveMessageUseCase(get(), null)
}

internal object SubscribeLiveRoomUseCaseFactory : KoinComponent {
    fun createUseCase() = SubscribeLiveRoomUseCase(get(), null)
}

internal object VideoLikeUseCaseFactory : KoinComponent {
    fun createUseCase() = VideoLikeUseCase(get(), null)
}

internal object VideoListUseCaseFactory : KoinComponent {
    /**
     * New factories belong in the group whose constructor shape they match: one get(), several
     * get() calls, or get() followed by a null context.
     */
    fun createUseCase() = VideoListUseCase(get(), null)
}
