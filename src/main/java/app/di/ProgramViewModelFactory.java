/*
 * Builds a ProgramViewModel from GetProgram, GetVideosBySort, IsProgramFollowedUseCase,
 * CheckProgramExists and UserSession, all looked up in the scope. ModuleDefinitions registers
 * INSTANCE under the ProgramViewModel class. Each invoke returns a new view model, and the factory
 * holds no state.
 */
package app.di;

import app.usecase.CheckProgramExists;
import app.usecase.GetProgram;
import app.usecase.GetVideosBySort;
import app.usecase.IsProgramFollowedUseCase;
import app.notification.UserSession;
import com.elbelia.tv.feature.program.ProgramViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProgramViewModelFactory extends Lambda<ProgramViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, ProgramViewModel> {
    public static final ProgramViewModelFactory INSTANCE = new ProgramViewModelFactory();

    ProgramViewModelFactory() {
        super(2);
    }

    @Override
    public final ProgramViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getProgram;
        Object getVideosBySort;
        Object isProgramFollowedUseCase;
        Object checkProgramExists;
        Object userSession;
        // A null scope or parameters throws NullPointerException before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Results are cast at the constructor call in lookup order. A lookup that returns the
        // wrong class throws ClassCastException there, and one that throws stops invoke early.
        getProgram = scope.g(Reflection.getOrCreateKotlinClass(GetProgram.class), null, null);
        getVideosBySort = scope.g(Reflection.getOrCreateKotlinClass(GetVideosBySort.class), null, null);
        // The channel, live detail and video detail factories also request
        // IsProgramFollowedUseCase and CheckProgramExists.
        isProgramFollowedUseCase = scope.g(Reflection.getOrCreateKotlinClass(IsProgramFollowedUseCase.class), null, null);
        checkProgramExists = scope.g(Reflection.getOrCreateKotlinClass(CheckProgramExists.class), null, null);
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The sixth parameter, the coroutine context after the five dependencies, is null.
        return new ProgramViewModel((GetProgram) getProgram, (GetVideosBySort) getVideosBySort, (IsProgramFollowedUseCase) isProgramFollowedUseCase, (CheckProgramExists) checkProgramExists, (UserSession) userSession, null);
    }
}
