/*
 * Builds a TrendingViewModel around the RecommendedVideoUseCase found in the scope.
 * ModuleDefinitions registers INSTANCE under the TrendingViewModel class, and each invoke returns
 * a new view model.
 */
package app.di;

import app.usecase.RecommendedVideoUseCase;
import com.elbelia.tv.feature.trending.TrendingViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrendingViewModelFactory extends Lambda<TrendingViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, TrendingViewModel> {
    public static final TrendingViewModelFactory INSTANCE = new TrendingViewModelFactory();

    TrendingViewModelFactory() {
        // Arity 2, matching invoke's two parameters.
        super(2);
    }

    @Override
    public final TrendingViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object recommendedVideoUseCase;
        // A null scope or parameters throws NullPointerException before the lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // HomeViewModelFactory requests this same class.
        recommendedVideoUseCase = scope.g(Reflection.getOrCreateKotlinClass(RecommendedVideoUseCase.class), null, null);
        // Only the second parameter, the coroutine context after the single dependency, is null
        // and takes its default.
        return new TrendingViewModel((RecommendedVideoUseCase) recommendedVideoUseCase, null);
    }
}
