/*
 * Builds a LiveDetailViewModel from six scope lookups: GetLiveDetail, GetLiveSchedule,
 * LiveUseCase, IsProgramFollowedUseCase, CheckProgramExists and UserSession. ModuleDefinitions
 * registers INSTANCE under the LiveDetailViewModel class. Each invoke returns a new view model,
 * and the factory itself keeps no state.
 */
package app.di;

import app.usecase.CheckProgramExists;
import app.usecase.GetLiveDetail;
import app.usecase.GetLiveSchedule;
import app.usecase.IsProgramFollowedUseCase;
import app.usecase.LiveUseCase;
import app.notification.UserSession;
import com.elbelia.tv.feature.livedetail.LiveDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LiveDetailViewModelFactory extends Lambda<LiveDetailViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, LiveDetailViewModel> {
    public static final LiveDetailViewModelFactory INSTANCE = new LiveDetailViewModelFactory();

    LiveDetailViewModelFactory() {
        // Arity 2 tells the Kotlin runtime that this lambda takes invoke's two arguments.
        super(2);
    }

    @Override
    public final LiveDetailViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getLiveDetail;
        Object getLiveSchedule;
        Object liveUseCase;
        Object isProgramFollowedUseCase;
        Object checkProgramExists;
        Object userSession;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Results stay typed as Object until the constructor call casts each one, so an object of
        // the wrong class surfaces there as ClassCastException.
        getLiveDetail = scope.g(Reflection.getOrCreateKotlinClass(GetLiveDetail.class), null, null);
        // LivesViewModelFactory also requests GetLiveSchedule.
        getLiveSchedule = scope.g(Reflection.getOrCreateKotlinClass(GetLiveSchedule.class), null, null);
        liveUseCase = scope.g(Reflection.getOrCreateKotlinClass(LiveUseCase.class), null, null);
        isProgramFollowedUseCase = scope.g(Reflection.getOrCreateKotlinClass(IsProgramFollowedUseCase.class), null, null);
        checkProgramExists = scope.g(Reflection.getOrCreateKotlinClass(CheckProgramExists.class), null, null);
        // UserSession comes from the app.notification package, not app.usecase. Nine factories in
        // this package request it.
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The null leaves the seventh parameter, after the six dependencies, at its default.
        return new LiveDetailViewModel((GetLiveDetail) getLiveDetail, (GetLiveSchedule) getLiveSchedule, (LiveUseCase) liveUseCase, (IsProgramFollowedUseCase) isProgramFollowedUseCase, (CheckProgramExists) checkProgramExists, (UserSession) userSession, null);
    }
}
