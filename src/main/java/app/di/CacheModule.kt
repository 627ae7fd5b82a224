/*
 * Binds each use case type to an instance made by its matching factory, so the rest of the app can
 * ask Koin for a use case by type. The object works as a function from a Koin Module to Unit:
 * calling it with a module adds all the bindings to that module, and creates nothing at that
 * moment. Each instance is built by its factory on the first request for its type. It is then
 * reused for every later request to the same Koin container, so any state held inside an instance
 * is shared by all of its callers.
 */
package app.di;

import app.usecase.ContentPoller;
import app.usecase.CheckProgramExists;
import app.usecase.CheckRestriction;
import app.usecase.CheckService;
import app.usecase.CheckVideos;
import app.usecase.CompareAppVersion;
import app.usecase.CommentUseCase;
import app.usecase.CreateComment;
import app.usecase.DeleteVideoPlayDetail;
import app.usecase.GetAuthToken;
import app.usecase.GetCategoriesUseCase;
import app.usecase.GetChannelUseCase;
import app.usecase.GetCommentCategory;
import app.usecase.GetCommentsUseCase;
import app.usecase.GetForumList;
import app.usecase.GetLive;
import app.usecase.GetLiveDetail;
import app.usecase.GetLiveSchedule;
import app.usecase.GetLiveStatus;
import app.usecase.GetNotifications;
import app.usecase.GetProgram;
import app.usecase.GetProgramList;
import app.usecase.GetProgramsPerCategoryUseCase;
import app.usecase.GetProgramsUseCase;
import app.usecase.GetReplyCategory;
import app.usecase.GetServiceActiveUseCase;
import app.usecase.GetServiceEnabledUseCase;
import app.usecase.GetUserProfile;
import app.usecase.GetVideoDetailUseCase;
import app.usecase.GetVideoFeed;
import app.usecase.GetVideoFeedPage;
import app.usecase.GetVideoInfoUseCase;
import app.usecase.GetVideoList;
import app.usecase.GetVideoPageUseCase;
import app.usecase.GetVideoPlayDetailUseCase;
import app.usecase.GetVideoUseCase;
import app.usecase.GetVideosBySort;
import app.usecase.GetVideosUseCase;
import app.usecase.IncreaseLiveViewCount;
import app.usecase.IncreaseVideoViewCount;
import app.usecase.IsProgramFollowedUseCase;
import app.usecase.IsVideoFlagged;
import app.usecase.IsVideoHidden;
import app.usecase.LiveUseCase;
import app.usecase.LivesListStore;
import app.usecase.LoginSessionStore;
import app.usecase.LoginUseCase;
import app.usecase.LogoutUseCase;
import app.usecase.ProgramListQuery;
import app.usecase.ProgramListUseCase;
import app.usecase.ProgramSearchUseCase;
import app.usecase.ReadNotificationsUseCase;
import app.usecase.RecommendedVideoUseCase;
import app.usecase.RefreshLive;
import app.usecase.RequestAccessToken;
import app.usecase.SaveVideoPlayDetail;
import app.usecase.SendLiveMessageUseCase;
import app.usecase.SubscribeLiveRoomUseCase;
import app.usecase.TemporaryTrack;
import app.usecase.UserUseCase;
import app.usecase.VideoLikeUseCase;
import app.usecase.VideoListQuery;
import app.usecase.VideoListUseCase;
import app.usecase.VideoPageQuery;
import app.usecase.VideoScoreUseCase;
import app.usecase.VideoSearchUseCase;

import org.koin.core.module.Module;

// Registers every use case as a Koin singleton.
internal object CacheModule : Function1<Module, Unit> {

  /**
   * Because this object is a Function1<Module, Unit>, Kotlin lets it be passed wherever a
   * Module.() -> Unit value is expected, since function values with and without a receiver are
   * interchangeable.
   */
  override fun invoke(module: Module) {
    // apply makes module the receiver, so each single call below registers on it; apply returns
    // the module, but invoke discards it.
    module.apply {
      // The type argument, not the factory's declared return type, is the key callers look up with
      // get or inject, and the factory result must be a subtype of it for the lambda to compile.
      // None of these lambdas calls get(), so no dependency of these instances is resolved through
      // Koin here.
      single<CommentUseCase> { CommentUseCaseFactory.createUseCase() }
      single<VideoLikeUseCase> { VideoLikeUseCaseFactory.createUseCase() }
      single<CompareAppVersion> { CompareAppVersionFactory.createUseCase() }
      single<DeleteVideoPlayDetail> { DeleteVideoPlayDetailFactory.createUseCase() }
      single<GetCategoriesUseCase> { GetCategoriesUseCaseFactory.createUseCase() }
      single<GetChannelUseCase> { GetChannelUseCaseFactory.createUseCase() }
      single<GetProgramsUseCase> { GetProgramsUseCaseFactory.createUseCase() }
      single<GetCommentsUseCase> { GetCommentsUseCaseFactory.createUseCase() }
      // As a single, one poller instance serves every caller and is held for as long as the Koin
      // container keeps it; nothing in this module stops it.
      single<ContentPoller> { ContentPollerFactory.createUseCase() }
      single<GetVideosUseCase> { GetVideosUseCaseFactory.createUseCase() }
      single<GetVideoList> { GetVideoListFactory.createUseCase() }
      single<VideoListUseCase> { VideoListUseCaseFactory.createUseCase() }
      single<GetProgramList> { GetProgramListFactory.createUseCase() }
      single<GetLive> { GetLiveFactory.createUseCase() }
      single<GetLiveSchedule> { GetLiveScheduleFactory.createUseCase() }
      single<GetLiveDetail> { GetLiveDetailFactory.createUseCase() }
      single<GetVideoFeedPage> { GetVideoFeedPageFactory.createUseCase() }
      single<GetNotifications> { GetNotificationsFactory.createUseCase() }
      single<GetProgram> { GetProgramFactory.createUseCase() }
      // The query objects here and below are shared singles too, so one instance serves every
      // class that injects them rather than one per caller.
      single<ProgramListQuery> { ProgramListQueryFactory.createUseCase() }
      single<GetProgramsPerCategoryUseCase> { GetProgramsPerCategoryUseCaseFactory.createUseCase() }
      single<GetVideosBySort> { GetVideosBySortFactory.createUseCase() }
      single<VideoPageQuery> { VideoPageQueryFactory.createUseCase() }
      single<VideoListQuery> { VideoListQueryFactory.createUseCase() }
      single<GetForumList> { GetForumListFactory.createUseCase() }
      single<RequestAccessToken> { RequestAccessTokenFactory.createUseCase() }
      single<ProgramListUseCase> { ProgramListUseCaseFactory.createUseCase() }
      single<RecommendedVideoUseCase> { RecommendedVideoUseCaseFactory.createUseCase() }
      single<GetUserProfile> { GetUserProfileFactory.createUseCase() }
      single<UserUseCase> { UserUseCaseFactory.createUseCase() }
      // A lookup by the type on the left returns whatever the factory called in this lambda
      // builds. Changing the factory on a line changes what every injector of that type receives.
      single<GetVideoUseCase> { VideoInfoUseCaseFactory.createUseCase() }
      single<GetVideoPageUseCase> { VideoPlaybackUseCaseFactory.createUseCase() }
      single<GetVideoPlayDetailUseCase> { ChannelUseCaseFactory.createUseCase() }
      single<GetVideoInfoUseCase> { GetVideoInfoUseCaseFactory.createUseCase() }
      single<GetVideoDetailUseCase> { GetVideoDetailUseCaseFactory.createUseCase() }
      single<GetVideoFeed> { GetVideoFeedFactory.createUseCase() }
      single<IncreaseLiveViewCount> { IncreaseLiveViewCountFactory.createUseCase() }
      single<IncreaseVideoViewCount> { IncreaseVideoViewCountFactory.createUseCase() }
      single<GetLiveStatus> { GetLiveStatusFactory.createUseCase() }
      single<LoginUseCase> { LoginUseCaseFactory.createUseCase() }
      single<LogoutUseCase> { LogoutUseCaseFactory.createUseCase() }
      single<ReadNotificationsUseCase> { ReadNotificationsUseCaseFactory.createUseCase() }
      // Every class that injects the session store gets the same instance, so any state it keeps
      // is seen by all of them.
      single<LoginSessionStore> { LoginSessionStoreFactory.createUseCase() }
      single<GetAuthToken> { GetAuthTokenFactory.createUseCase() }
      single<CheckService> { CheckServiceFactory.createUseCase() }
      single<LivesListStore> { LivesListStoreFactory.createUseCase() }
      single<CheckVideos> { CheckVideosFactory.createUseCase() }
      single<IsVideoFlagged> { IsVideoFlaggedFactory.createUseCase() }
      single<IsVideoHidden> { IsVideoHiddenFactory.createUseCase() }
      single<CreateComment> { CreateCommentFactory.createUseCase() }
      single<GetCommentCategory> { GetCommentCategoryFactory.createUseCase() }
      single<GetReplyCategory> { GetReplyCategoryFactory.createUseCase() }
      single<SaveVideoPlayDetail> { SaveVideoPlayDetailFactory.createUseCase() }
      // The order of these lines does not set creation order: an instance is built when its type
      // is first requested, whichever line registers it.
      single<LiveUseCase> { LiveUseCaseFactory.createUseCase() }
      single<VideoScoreUseCase> { VideoScoreUseCaseFactory.createUseCase() }
      single<ProgramSearchUseCase> { ProgramSearchUseCaseFactory.createUseCase() }
      single<VideoSearchUseCase> { VideoSearchUseCaseFactory.createUseCase() }
      single<SendLiveMessageUseCase> { SendLiveMessageUseCaseFactory.createUseCase() }
      single<GetServiceEnabledUseCase> { GetServiceEnabledUseCaseFactory.createUseCase() }
      single<GetServiceActiveUseCase> { GetServiceActiveUseCaseFactory.createUseCase() }
      single<IsProgramFollowedUseCase> { IsProgramFollowedUseCaseFactory.createUseCase() }
      single<SubscribeLiveRoomUseCase> { SubscribeLiveRoomUseCaseFactory.createUseCase() }
      single<TemporaryTrack> { TemporaryTrackFactory.createUseCase() }
      single<CheckProgramExists> { CheckProgramExistsFactory.createUseCase() }
      single<RefreshLive> { RefreshLiveFactory.createUseCase() }
      // A new use case needs its import and one more single line with its own type argument. Two
      // lines with the same type argument would target one lookup key.
      single<CheckRestriction> { CheckRestrictionFactory.createUseCase() }
    }
  }
}
