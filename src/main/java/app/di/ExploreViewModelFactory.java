/*
 * Builds an ExploreViewModel around the one GetVideoFeedPage found in the scope. ModuleDefinitions
 * registers INSTANCE under ExploreViewModel, and each call makes a new view model.
 */
package app.di;

import app.usecase.GetVideoFeedPage;
import com.elbelia.tv.feature.explore.ExploreViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExploreViewModelFactory extends Lambda<ExploreViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, ExploreViewModel> {
    public static final ExploreViewModelFactory INSTANCE = new ExploreViewModelFactory();

    ExploreViewModelFactory() {
        // Arity 2 matches invoke's two parameters.
        super(2);
    }

    @Override
    public final ExploreViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getVideoFeedPage;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The home and search factories request GetVideoFeedPage the same way.
        getVideoFeedPage = scope.g(Reflection.getOrCreateKotlinClass(GetVideoFeedPage.class), null, null);
        // The second parameter, the coroutine context, is null, so it keeps its default.
        return new ExploreViewModel((GetVideoFeedPage) getVideoFeedPage, null);
    }
}
