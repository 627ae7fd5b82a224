/*
 * Builds a VideoDetailViewModel from eleven scope lookups, the most of any factory in this
 * package, and passes them to its constructor in lookup order. ModuleDefinitions registers
 * INSTANCE under the VideoDetailViewModel class. The factory holds no state, and each invoke
 * returns a new view model.
 */
package app.di;

import app.usecase.CommentUseCase;
import app.usecase.CheckProgramExists;
import app.usecase.CreateComment;
import app.usecase.GetCommentsUseCase;
import app.usecase.GetUserProfile;
import app.usecase.GetVideoDetailUseCase;
import app.usecase.IsProgramFollowedUseCase;
import app.usecase.IsVideoHidden;
import app.usecase.VideoLikeUseCase;
import app.usecase.VideoScoreUseCase;
import app.notification.UserSession;
import com.elbelia.tv.feature.videodetail.VideoDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoDetailViewModelFactory extends Lambda<VideoDetailViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, VideoDetailViewModel> {
    public static final VideoDetailViewModelFactory INSTANCE = new VideoDetailViewModelFactory();

    VideoDetailViewModelFactory() {
        // Arity 2 matches invoke's scope and parameters.
        super(2);
    }

    @Override
    public final VideoDetailViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getVideoDetailUseCase;
        Object videoScoreUseCase;
        Object videoLikeUseCase;
        Object isVideoHidden;
        Object isProgramFollowedUseCase;
        Object checkProgramExists;
        Object getCommentsUseCase;
        Object commentUseCase;
        Object createComment;
        Object getUserProfile;
        Object userSession;
        // Both arguments are null-checked before the first lookup, so a null throws
        // NullPointerException and nothing is resolved.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each lookup passes a Kotlin class and two nulls. Results stay Object until the
        // constructor call casts them, so a wrong binding shows up there as ClassCastException,
        // while a lookup that throws stops invoke before later ones run.
        getVideoDetailUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetVideoDetailUseCase.class), null, null);
        videoScoreUseCase = scope.g(Reflection.getOrCreateKotlinClass(VideoScoreUseCase.class), null, null);
        videoLikeUseCase = scope.g(Reflection.getOrCreateKotlinClass(VideoLikeUseCase.class), null, null);
        // IsVideoHidden is shared with ProfileEditViewModelFactory, and the two program checks
        // below are shared with the channel, live detail and program factories.
        isVideoHidden = scope.g(Reflection.getOrCreateKotlinClass(IsVideoHidden.class), null, null);
        isProgramFollowedUseCase = scope.g(Reflection.getOrCreateKotlinClass(IsProgramFollowedUseCase.class), null, null);
        checkProgramExists = scope.g(Reflection.getOrCreateKotlinClass(CheckProgramExists.class), null, null);
        // These three lookups come in a row: GetCommentsUseCase, CommentUseCase and CreateComment.
        // Keep their casts in the same positions if the constructor changes.
        getCommentsUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetCommentsUseCase.class), null, null);
        commentUseCase = scope.g(Reflection.getOrCreateKotlinClass(CommentUseCase.class), null, null);
        createComment = scope.g(Reflection.getOrCreateKotlinClass(CreateComment.class), null, null);
        // ProfileViewModelFactory also requests GetUserProfile.
        getUserProfile = scope.g(Reflection.getOrCreateKotlinClass(GetUserProfile.class), null, null);
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The null leaves the twelfth parameter, after the eleven dependencies, at its default.
        return new VideoDetailViewModel((GetVideoDetailUseCase) getVideoDetailUseCase, (VideoScoreUseCase) videoScoreUseCase, (VideoLikeUseCase) videoLikeUseCase, (IsVideoHidden) isVideoHidden, (IsProgramFollowedUseCase) isProgramFollowedUseCase, (CheckProgramExists) checkProgramExists, (GetCommentsUseCase) getCommentsUseCase, (CommentUseCase) commentUseCase, (CreateComment) createComment, (GetUserProfile) getUserProfile, (UserSession) userSession, null);
    }
}
