/*
 * Creates a ProgramSearchUseCase on a ProgramRepository looked up through the scope argument,
 * exposed as a two-argument Kotlin function value. One stateless INSTANCE serves every call, and
 * createUseCase builds the arguments itself.
 */
package app.di;

import app.data.repository.ProgramRepository;
import app.usecase.ProgramSearchUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProgramSearchUseCaseFactory extends Lambda<ProgramSearchUseCase> implements Function2<m.a.c.l.a, m.a.c.i.a, ProgramSearchUseCase> {
    public static final ProgramSearchUseCaseFactory INSTANCE = new ProgramSearchUseCaseFactory();

    ProgramSearchUseCaseFactory() {
        super(2);
    }

    @Override // Function2
    public final ProgramSearchUseCase invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mask 2 sets the context default bit, so ProgramSearchUseCase receives a null coroutine
        // context; each call returns a fresh use case around whatever g returns, cast to
        // ProgramRepository.
        return new ProgramSearchUseCase((ProgramRepository) scope.g(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), null, 2, null);
    }

    /**
     * What CacheModule calls: invoke with the root scope of the started Koin and no parameters.
     */
    public static ProgramSearchUseCase createUseCase() {
        return INSTANCE.invoke(new m.a.c.a(org.koin.core.context.GlobalContext.INSTANCE.get()).d().h(),
                new m.a.c.i.a(org.koin.core.parameter.DefinitionParametersKt.emptyParametersHolder()));
    }
}
