/*
 * Makes a GetVideoUseCase around a VideoRepository obtained from the scope argument, packaged as a
 * two-argument Kotlin function value. The static createUseCase assembles both arguments, so
 * callers need no scope of their own.
 */
package app.di;

import kotlin.jvm.internal.Reflection;
import app.data.repository.VideoRepository;
import app.usecase.GetVideoUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoInfoUseCaseFactory extends Lambda<GetVideoUseCase> implements Function2<m.a.c.l.a, m.a.c.i.a, GetVideoUseCase> {
    public static final VideoInfoUseCaseFactory INSTANCE = new VideoInfoUseCaseFactory();

    VideoInfoUseCaseFactory() {
        // The arity passed to Lambda must match the two parameters of invoke.
        super(2);
    }

    @Override // Function2
    public final GetVideoUseCase invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A fresh use case per call; the cast fails with ClassCastException if g returns something
        // that is not a VideoRepository.
        return new GetVideoUseCase((VideoRepository) scope.g(Reflection.getOrCreateKotlinClass(VideoRepository.class), null, null), null, 2, null);
    }

    /**
     * What CacheModule calls: invoke with the root scope of the started Koin and no parameters.
     */
    public static GetVideoUseCase createUseCase() {
        return INSTANCE.invoke(new m.a.c.a(org.koin.core.context.GlobalContext.INSTANCE.get()).d().h(),
                new m.a.c.i.a(org.koin.core.parameter.DefinitionParametersKt.emptyParametersHolder()));
    }
}
