/*
 * Builds a LivesViewModel from GetLiveSchedule and LivesListStore, both looked up in the scope.
 * ModuleDefinitions registers INSTANCE under LivesViewModel, and each invoke returns a new view
 * model.
 */
package app.di;

import app.usecase.GetLiveSchedule;
import app.usecase.LivesListStore;
import com.elbelia.tv.feature.lives.LivesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LivesViewModelFactory extends Lambda<LivesViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, LivesViewModel> {
    public static final LivesViewModelFactory INSTANCE = new LivesViewModelFactory();

    LivesViewModelFactory() {
        super(2);
    }

    @Override
    public final LivesViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getLiveSchedule;
        Object livesListStore;
        // A null scope or parameters throws NullPointerException before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        getLiveSchedule = scope.g(Reflection.getOrCreateKotlinClass(GetLiveSchedule.class), null, null);
        // No other factory in this package asks for LivesListStore.
        livesListStore = scope.g(Reflection.getOrCreateKotlinClass(LivesListStore.class), null, null);
        // The third parameter, the coroutine context after the two dependencies, is null.
        return new LivesViewModel((GetLiveSchedule) getLiveSchedule, (LivesListStore) livesListStore, null);
    }
}
