/*
 * Yields a VideoSearchUseCase built on a VideoRepository fetched through the scope argument,
 * written as a two-argument Kotlin function value. createUseCase is the argument-free entry point,
 * assembling both arguments and delegating to invoke.
 */
package app.di;

import app.data.repository.VideoRepository;
import app.usecase.VideoSearchUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoSearchUseCaseFactory extends Lambda<VideoSearchUseCase> implements Function2<m.a.c.l.a, m.a.c.i.a, VideoSearchUseCase> {
    public static final VideoSearchUseCaseFactory INSTANCE = new VideoSearchUseCaseFactory();

    VideoSearchUseCaseFactory() {
        super(2);
    }

    @Override // Function2
    public final VideoSearchUseCase invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mask 2 gives VideoSearchUseCase a null coroutine context; a g result that isn't a
        // VideoRepository fails the cast with ClassCastException.
        return new VideoSearchUseCase((VideoRepository) scope.g(Reflection.getOrCreateKotlinClass(VideoRepository.class), null, null), null, 2, null);
    }

    /**
     * What CacheModule calls: invoke with the root scope of the started Koin and no parameters.
     */
    public static VideoSearchUseCase createUseCase() {
        return INSTANCE.invoke(new m.a.c.a(org.koin.core.context.GlobalContext.INSTANCE.get()).d().h(),
                new m.a.c.i.a(org.koin.core.parameter.DefinitionParametersKt.emptyParametersHolder()));
    }
}
