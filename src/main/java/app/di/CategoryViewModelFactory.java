/*
 * Builds a CategoryPageViewModel from a ProgramListQuery and a GetVideoPageUseCase taken from the
 * scope it is given. ModuleDefinitions registers INSTANCE under the CategoryPageViewModel class.
 * The class holds no state, and each invoke call returns a new view model.
 */
package app.di;

import app.usecase.GetVideoPageUseCase;
import app.usecase.ProgramListQuery;
import com.elbelia.tv.feature.category.CategoryPageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryViewModelFactory extends Lambda<CategoryPageViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, CategoryPageViewModel> {
    public static final CategoryViewModelFactory INSTANCE = new CategoryViewModelFactory();

    CategoryViewModelFactory() {
        // Arity 2 matches the scope and parameters that invoke takes.
        super(2);
    }

    @Override
    public final CategoryPageViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object programListQuery;
        Object getVideoPageUseCase;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each result stays typed as Object until the constructor call casts it to the class it
        // was requested with, so a wrongly bound class throws ClassCastException there.
        programListQuery = scope.g(Reflection.getOrCreateKotlinClass(ProgramListQuery.class), null, null);
        getVideoPageUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetVideoPageUseCase.class), null, null);
        // The third parameter, the coroutine context after the two dependencies, is null.
        return new CategoryPageViewModel((ProgramListQuery) programListQuery, (GetVideoPageUseCase) getVideoPageUseCase, null);
    }
}
