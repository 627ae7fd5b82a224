/*
 * Builds a HomeViewModel from eight scope lookups and passes them to its constructor in lookup
 * order. ModuleDefinitions registers INSTANCE under the HomeViewModel class. The class keeps no
 * state, so its one shared instance serves every call, and each call returns a new view model.
 */
package app.di;

import app.usecase.GetCategoriesUseCase;
import app.usecase.GetChannelListUseCase;
import app.usecase.GetProgramList;
import app.usecase.GetProgramsPerCategoryUseCase;
import app.usecase.GetVideoFeedPage;
import app.usecase.GetVideoList;
import app.usecase.GetVideosUseCase;
import app.usecase.RecommendedVideoUseCase;
import com.elbelia.tv.feature.home.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HomeViewModelFactory extends Lambda<HomeViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, HomeViewModel> {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    HomeViewModelFactory() {
        super(2);
    }

    @Override
    public final HomeViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getVideoList;
        Object getProgramList;
        Object recommendedVideoUseCase;
        Object getVideosUseCase;
        Object getCategoriesUseCase;
        Object getProgramsPerCategoryUseCase;
        Object getChannelListUseCase;
        Object getVideoFeedPage;
        // Both arguments are null-checked before any lookup, so a null fails with
        // NullPointerException and nothing is resolved.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // There is one lookup per constructor argument, in the same order. Adding a dependency
        // needs a lookup here and a cast in the matching position of the constructor call.
        getVideoList = scope.g(Reflection.getOrCreateKotlinClass(GetVideoList.class), null, null);
        getProgramList = scope.g(Reflection.getOrCreateKotlinClass(GetProgramList.class), null, null);
        // TrendingViewModelFactory also requests RecommendedVideoUseCase, and MoreViewModelFactory
        // shares GetCategoriesUseCase below. How often each is created depends on how those
        // classes are bound, not on this code.
        recommendedVideoUseCase = scope.g(Reflection.getOrCreateKotlinClass(RecommendedVideoUseCase.class), null, null);
        getVideosUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetVideosUseCase.class), null, null);
        getCategoriesUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetCategoriesUseCase.class), null, null);
        getProgramsPerCategoryUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetProgramsPerCategoryUseCase.class), null, null);
        getChannelListUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetChannelListUseCase.class), null, null);
        getVideoFeedPage = scope.g(Reflection.getOrCreateKotlinClass(GetVideoFeedPage.class), null, null);
        // The ninth parameter, the coroutine context after the eight dependencies, is null.
        return new HomeViewModel((GetVideoList) getVideoList, (GetProgramList) getProgramList, (RecommendedVideoUseCase) recommendedVideoUseCase, (GetVideosUseCase) getVideosUseCase, (GetCategoriesUseCase) getCategoriesUseCase, (GetProgramsPerCategoryUseCase) getProgramsPerCategoryUseCase, (GetChannelListUseCase) getChannelListUseCase, (GetVideoFeedPage) getVideoFeedPage, null);
    }
}
