/*
 * Produces a GetVideoPlayDetailUseCase wired to a VideoPlayDetailRepository taken from the scope
 * argument, in the shape of a two-argument Kotlin function value. INSTANCE holds no state, and
 * createUseCase supplies both arguments before delegating to invoke.
 */
package app.di;

import app.data.repository.VideoPlayDetailRepository;
import app.usecase.GetVideoPlayDetailUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelUseCaseFactory extends Lambda<GetVideoPlayDetailUseCase> implements Function2<m.a.c.l.a, m.a.c.i.a, GetVideoPlayDetailUseCase> {
    public static final ChannelUseCaseFactory INSTANCE = new ChannelUseCaseFactory();

    ChannelUseCaseFactory() {
        super(2);
    }

    @Override // Function2
    public final GetVideoPlayDetailUseCase invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        // Both arguments must be non-null even though parameters is never read; either null throws
        // before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new use case is made on each call; if g yields something other than a
        // VideoPlayDetailRepository, this cast fails with ClassCastException.
        return new GetVideoPlayDetailUseCase((VideoPlayDetailRepository) scope.g(Reflection.getOrCreateKotlinClass(VideoPlayDetailRepository.class), null, null), null, 2, null);
    }

    /**
     * What CacheModule calls: invoke with the root scope of the started Koin and no parameters.
     */
    public static GetVideoPlayDetailUseCase createUseCase() {
        return INSTANCE.invoke(new m.a.c.a(org.koin.core.context.GlobalContext.INSTANCE.get()).d().h(),
                new m.a.c.i.a(org.koin.core.parameter.DefinitionParametersKt.emptyParametersHolder()));
    }
}
