/*
 * Builds a MoreViewModel from GetCategoriesUseCase and GetMoreList, both found in the scope.
 * ModuleDefinitions registers INSTANCE under the MoreViewModel class, and each call returns a new
 * view model.
 */
package app.di;

import app.usecase.GetCategoriesUseCase;
import app.usecase.GetMoreList;
import com.elbelia.tv.feature.more.MoreViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MoreViewModelFactory extends Lambda<MoreViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, MoreViewModel> {
    public static final MoreViewModelFactory INSTANCE = new MoreViewModelFactory();

    MoreViewModelFactory() {
        // Arity 2, for the scope and parameters arguments.
        super(2);
    }

    @Override
    public final MoreViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getCategoriesUseCase;
        Object getMoreList;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // HomeViewModelFactory also requests GetCategoriesUseCase. The results are cast only at
        // the constructor call, where a wrongly typed object throws ClassCastException.
        getCategoriesUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetCategoriesUseCase.class), null, null);
        getMoreList = scope.g(Reflection.getOrCreateKotlinClass(GetMoreList.class), null, null);
        // The third parameter, the coroutine context after GetCategoriesUseCase and GetMoreList, is
        // null and takes its default.
        return new MoreViewModel((GetCategoriesUseCase) getCategoriesUseCase, (GetMoreList) getMoreList, null);
    }
}
