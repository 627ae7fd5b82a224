/*
 * Builds a ChannelViewModel from four use cases looked up in the scope: GetProgramsUseCase,
 * GetChannelUseCase, IsProgramFollowedUseCase and CheckProgramExists. ModuleDefinitions registers
 * INSTANCE under the ChannelViewModel class. The factory keeps no state, and each invoke returns a
 * fresh view model.
 */
package app.di;

import app.usecase.CheckProgramExists;
import app.usecase.GetChannelUseCase;
import app.usecase.GetProgramsUseCase;
import app.usecase.IsProgramFollowedUseCase;
import com.elbelia.tv.feature.channel.ChannelViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelViewModelFactory extends Lambda<ChannelViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, ChannelViewModel> {
    public static final ChannelViewModelFactory INSTANCE = new ChannelViewModelFactory();

    ChannelViewModelFactory() {
        super(2);
    }

    @Override
    public final ChannelViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getProgramsUseCase;
        Object getChannelUseCase;
        Object isProgramFollowedUseCase;
        Object checkProgramExists;
        // checkNotNullParameter throws NullPointerException on a null scope or parameters, so no
        // lookup runs for a null argument.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The results are cast only at the constructor call. IsProgramFollowedUseCase and
        // CheckProgramExists are also requested by the program, live detail and video detail
        // factories.
        getProgramsUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetProgramsUseCase.class), null, null);
        getChannelUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetChannelUseCase.class), null, null);
        isProgramFollowedUseCase = scope.g(Reflection.getOrCreateKotlinClass(IsProgramFollowedUseCase.class), null, null);
        checkProgramExists = scope.g(Reflection.getOrCreateKotlinClass(CheckProgramExists.class), null, null);
        // The fifth parameter, the coroutine context after the four dependencies, is null.
        return new ChannelViewModel((GetProgramsUseCase) getProgramsUseCase, (GetChannelUseCase) getChannelUseCase, (IsProgramFollowedUseCase) isProgramFollowedUseCase, (CheckProgramExists) checkProgramExists, null);
    }
}
