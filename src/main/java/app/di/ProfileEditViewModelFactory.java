/*
 * Builds a WatchlistViewModel from GetVideoFeed, IsVideoHidden and UserSession, all looked up in
 * the scope. ModuleDefinitions registers INSTANCE under the WatchlistViewModel class, whatever the
 * factory's name suggests. Each invoke returns a new view model.
 */
package app.di;

import app.usecase.GetVideoFeed;
import app.usecase.IsVideoHidden;
import app.notification.UserSession;
import com.elbelia.tv.feature.profile.WatchlistViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileEditViewModelFactory extends Lambda<WatchlistViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, WatchlistViewModel> {
    public static final ProfileEditViewModelFactory INSTANCE = new ProfileEditViewModelFactory();

    ProfileEditViewModelFactory() {
        // Arity 2, matching invoke's two parameters.
        super(2);
    }

    @Override
    public final WatchlistViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getVideoFeed;
        Object isVideoHidden;
        Object userSession;
        // The null checks run first, so a null argument throws NullPointerException and nothing is
        // looked up.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        getVideoFeed = scope.g(Reflection.getOrCreateKotlinClass(GetVideoFeed.class), null, null);
        // VideoDetailViewModelFactory also requests IsVideoHidden.
        isVideoHidden = scope.g(Reflection.getOrCreateKotlinClass(IsVideoHidden.class), null, null);
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The null leaves the fourth parameter, after the three dependencies, at its default.
        return new WatchlistViewModel((GetVideoFeed) getVideoFeed, (IsVideoHidden) isVideoHidden, (UserSession) userSession, null);
    }
}
