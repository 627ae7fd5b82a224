/*
 * Two creating functions for the player feature. The outer class builds a ContentPoller from
 * GetLiveStatus and GetVideoInfoUseCase, and PlayerModuleInit registers it under ContentPoller.
 * The nested MobilePlayer builds a MobilePlayerViewModel from eighteen collaborators, each
 * requested through scope.g by Kotlin class with no qualifier and no parameters. Two of those
 * collaborators are a ContentPoller and a LiveViewThrobber, so whatever definitions are bound to
 * those classes feed into the view model.
 */
package app.di;

import com.elbelia.tv.feature.player.ContentPoller;

import app.usecase.GetLiveStatus;
import app.usecase.GetVideoInfoUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.usecase.CheckRestriction;
import app.usecase.GetAuthToken;
import app.usecase.GetLive;
import app.usecase.GetVideoUseCase;
import app.usecase.GetUserProfile;
import app.usecase.DeleteVideoPlayDetail;
import app.usecase.IncreaseLiveViewCount;
import app.usecase.IncreaseVideoViewCount;
import app.usecase.GetVideoPlayDetailUseCase;
import app.usecase.RefreshLive;
import app.usecase.SaveVideoPlayDetail;
import app.usecase.SendLiveMessageUseCase;
import app.usecase.SubscribeLiveRoomUseCase;
import app.usecase.TemporaryTrack;
import app.usecase.VideoListQuery;
import app.notification.UserSession;
import com.elbelia.tv.feature.player.LiveViewThrobber;
import com.elbelia.tv.feature.player.MobilePlayerViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its invoke never reads the parameters argument and builds the poller from two lookups.
 */
final class PlayerViewModelFactory extends Lambda<ContentPoller> implements Function2<m.a.c.l.a, m.a.c.i.a, ContentPoller> {
    public static final PlayerViewModelFactory INSTANCE = new PlayerViewModelFactory();

    @Override
    public final ContentPoller invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        // Both use cases are resolved on each call; the null leaves ContentPoller's coroutine
        // context at its default.
        return new ContentPoller((GetLiveStatus) scope.g(Reflection.getOrCreateKotlinClass(GetLiveStatus.class), null, null),
                (GetVideoInfoUseCase) scope.g(Reflection.getOrCreateKotlinClass(GetVideoInfoUseCase.class), null, null), null);
    }

    PlayerViewModelFactory() {
        // The arity 2 passed to Lambda matches the two arguments of invoke, scope and parameters.
        super(2);
    }

    /**
     * Holds no fields, like the outer class, so the single INSTANCE serves every call.
     */
    static final class MobilePlayer extends Lambda<MobilePlayerViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, MobilePlayerViewModel> {
        public static final MobilePlayer INSTANCE = new MobilePlayer();

        MobilePlayer() {
            super(2);
        }

        @Override
        public final MobilePlayerViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
            // Each lookup result is held as Object and cast only at the constructor call, so a
            // wrong type surfaces there as a ClassCastException.
            Object getVideoUseCase;
            Object getLive;
            Object videoListQuery;
            Object getVideoPlayDetailUseCase;
            Object deleteVideoPlayDetail;
            Object saveVideoPlayDetail;
            Object increaseVideoViewCount;
            Object increaseLiveViewCount;
            Object temporaryTrack;
            Object checkRestriction;
            Object subscribeLiveRoomUseCase;
            Object refreshLive;
            Object contentPoller;
            Object liveViewThrobber;
            Object getUserProfile;
            Object sendLiveMessageUseCase;
            Object userSession;
            Object getAuthToken;
            // Unlike the outer invoke, this one rejects a null scope or parameters with the Kotlin
            // null check before any lookup runs.
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // Lookups run one at a time in constructor order; if one throws, the later ones never
            // run and no view model is built.
            getVideoUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetVideoUseCase.class), null, null);
            getLive = scope.g(Reflection.getOrCreateKotlinClass(GetLive.class), null, null);
            videoListQuery = scope.g(Reflection.getOrCreateKotlinClass(VideoListQuery.class), null, null);
            getVideoPlayDetailUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetVideoPlayDetailUseCase.class), null, null);
            deleteVideoPlayDetail = scope.g(Reflection.getOrCreateKotlinClass(DeleteVideoPlayDetail.class), null, null);
            saveVideoPlayDetail = scope.g(Reflection.getOrCreateKotlinClass(SaveVideoPlayDetail.class), null, null);
            increaseVideoViewCount = scope.g(Reflection.getOrCreateKotlinClass(IncreaseVideoViewCount.class), null, null);
            increaseLiveViewCount = scope.g(Reflection.getOrCreateKotlinClass(IncreaseLiveViewCount.class), null, null);
            temporaryTrack = scope.g(Reflection.getOrCreateKotlinClass(TemporaryTrack.class), null, null);
            checkRestriction = scope.g(Reflection.getOrCreateKotlinClass(CheckRestriction.class), null, null);
            subscribeLiveRoomUseCase = scope.g(Reflection.getOrCreateKotlinClass(SubscribeLiveRoomUseCase.class), null, null);
            refreshLive = scope.g(Reflection.getOrCreateKotlinClass(RefreshLive.class), null, null);
            // ContentPoller and LiveViewThrobber are requested the same way as the use cases, by
            // class alone, so they come from whatever definitions are bound to those classes, such
            // as the two that PlayerModuleInit adds.
            contentPoller = scope.g(Reflection.getOrCreateKotlinClass(ContentPoller.class), null, null);
            liveViewThrobber = scope.g(Reflection.getOrCreateKotlinClass(LiveViewThrobber.class), null, null);
            getUserProfile = scope.g(Reflection.getOrCreateKotlinClass(GetUserProfile.class), null, null);
            sendLiveMessageUseCase = scope.g(Reflection.getOrCreateKotlinClass(SendLiveMessageUseCase.class), null, null);
            userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
            getAuthToken = scope.g(Reflection.getOrCreateKotlinClass(GetAuthToken.class), null, null);
            // The eighteen looked-up arguments come in constructor order, then a null for the
            // nineteenth, the coroutine context, which leaves it at its default.
            return new MobilePlayerViewModel((GetVideoUseCase) getVideoUseCase, (GetLive) getLive, (VideoListQuery) videoListQuery, (GetVideoPlayDetailUseCase) getVideoPlayDetailUseCase, (DeleteVideoPlayDetail) deleteVideoPlayDetail, (SaveVideoPlayDetail) saveVideoPlayDetail, (IncreaseVideoViewCount) increaseVideoViewCount, (IncreaseLiveViewCount) increaseLiveViewCount, (TemporaryTrack) temporaryTrack, (CheckRestriction) checkRestriction, (SubscribeLiveRoomUseCase) subscribeLiveRoomUseCase, (RefreshLive) refreshLive, (ContentPoller) contentPoller, (LiveViewThrobber) liveViewThrobber, (GetUserProfile) getUserProfile, (SendLiveMessageUseCase) sendLiveMessageUseCase, (UserSession) userSession, (GetAuthToken) getAuthToken, null);
        }
    }
}
