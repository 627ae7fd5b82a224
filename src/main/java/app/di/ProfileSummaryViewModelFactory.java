/*
 * Builds a RecentViewModel from VideoPageQuery, IsVideoFlagged, CheckVideos and UserSession, all
 * looked up in the scope. ModuleDefinitions registers INSTANCE under the RecentViewModel class, so
 * changes to that screen's dependencies belong in this factory despite its profile-summary name.
 * Each invoke returns a new view model.
 */
package app.di;

import app.usecase.CheckVideos;
import app.usecase.IsVideoFlagged;
import app.usecase.VideoPageQuery;
import app.notification.UserSession;
import com.elbelia.tv.feature.profile.RecentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileSummaryViewModelFactory extends Lambda<RecentViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, RecentViewModel> {
    public static final ProfileSummaryViewModelFactory INSTANCE = new ProfileSummaryViewModelFactory();

    ProfileSummaryViewModelFactory() {
        super(2);
    }

    @Override
    public final RecentViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object videoPageQuery;
        Object isVideoFlagged;
        Object checkVideos;
        Object userSession;
        // A null scope or parameters throws NullPointerException before the first lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The four results are cast at the constructor call in this order. A lookup that throws
        // stops invoke before the view model exists.
        videoPageQuery = scope.g(Reflection.getOrCreateKotlinClass(VideoPageQuery.class), null, null);
        isVideoFlagged = scope.g(Reflection.getOrCreateKotlinClass(IsVideoFlagged.class), null, null);
        checkVideos = scope.g(Reflection.getOrCreateKotlinClass(CheckVideos.class), null, null);
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The null leaves the fifth parameter, after the four dependencies, at its default.
        return new RecentViewModel((VideoPageQuery) videoPageQuery, (IsVideoFlagged) isVideoFlagged, (CheckVideos) checkVideos, (UserSession) userSession, null);
    }
}
