/*
 * Builds a SearchViewModel from VideoSearchUseCase, ProgramSearchUseCase and GetVideoFeedPage, all
 * found in the scope. ModuleDefinitions registers INSTANCE under the SearchViewModel class, and
 * each invoke returns a new view model.
 */
package app.di;

import app.usecase.GetVideoFeedPage;
import app.usecase.ProgramSearchUseCase;
import app.usecase.VideoSearchUseCase;
import com.elbelia.tv.feature.search.SearchViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchViewModelFactory extends Lambda<SearchViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, SearchViewModel> {
    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    SearchViewModelFactory() {
        super(2);
    }

    @Override
    public final SearchViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object videoSearchUseCase;
        Object programSearchUseCase;
        Object getVideoFeedPage;
        // The null checks run first, so a null argument throws NullPointerException and nothing is
        // resolved.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        videoSearchUseCase = scope.g(Reflection.getOrCreateKotlinClass(VideoSearchUseCase.class), null, null);
        programSearchUseCase = scope.g(Reflection.getOrCreateKotlinClass(ProgramSearchUseCase.class), null, null);
        // The explore and home factories request GetVideoFeedPage the same way. The three results
        // are cast at the constructor call in lookup order.
        getVideoFeedPage = scope.g(Reflection.getOrCreateKotlinClass(GetVideoFeedPage.class), null, null);
        // After the three dependencies the fourth parameter, the coroutine context, is null.
        return new SearchViewModel((VideoSearchUseCase) videoSearchUseCase, (ProgramSearchUseCase) programSearchUseCase, (GetVideoFeedPage) getVideoFeedPage, null);
    }
}
