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
import kotlin.d0.d.f0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds HomeViewModel from eight class-keyed lookups, the most of any factory after the player
 * and video detail ones.
 */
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
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The locals are typed Object, so a local paired with the wrong cast below still compiles
        // and throws ClassCastException at construction.
        getVideoList = scope.g(f0.b(GetVideoList.class), null, null);
        getProgramList = scope.g(f0.b(GetProgramList.class), null, null);
        recommendedVideoUseCase = scope.g(f0.b(RecommendedVideoUseCase.class), null, null);
        getVideosUseCase = scope.g(f0.b(GetVideosUseCase.class), null, null);
        getCategoriesUseCase = scope.g(f0.b(GetCategoriesUseCase.class), null, null);
        getProgramsPerCategoryUseCase = scope.g(f0.b(GetProgramsPerCategoryUseCase.class), null, null);
        getChannelListUseCase = scope.g(f0.b(GetChannelListUseCase.class), null, null);
        getVideoFeedPage = scope.g(f0.b(GetVideoFeedPage.class), null, null);
        // The ninth parameter, the coroutine context after the eight dependencies, is null.
        return new HomeViewModel((GetVideoList) getVideoList, (GetProgramList) getProgramList, (RecommendedVideoUseCase) recommendedVideoUseCase, (GetVideosUseCase) getVideosUseCase, (GetCategoriesUseCase) getCategoriesUseCase, (GetProgramsPerCategoryUseCase) getProgramsPerCategoryUseCase, (GetChannelListUseCase) getChannelListUseCase, (GetVideoFeedPage) getVideoFeedPage, null);
    }
}
