/*
 * Supplies a UserUseCase backed by a UserRepository from the scope argument, as a two-argument
 * Kotlin function value whose INSTANCE carries no state; createUseCase provides the arguments.
 */
package app.di;

import app.data.repository.UserRepository;
import app.usecase.UserUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserUseCaseFactory extends Lambda<UserUseCase> implements Function2<m.a.c.l.a, m.a.c.i.a, UserUseCase> {
    public static final UserUseCaseFactory INSTANCE = new UserUseCaseFactory();

    UserUseCaseFactory() {
        super(2);
    }

    @Override // Function2
    public final UserUseCase invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        // Null checks on both arguments run before the repository lookup, so a null parameters
        // object throws even though nothing else reads it.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mask 2 leaves UserUseCase with a null coroutine context.
        return new UserUseCase((UserRepository) scope.g(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), null, 2, null);
    }

    /**
     * What CacheModule calls: invoke with the root scope of the started Koin and no parameters.
     */
    public static UserUseCase createUseCase() {
        return INSTANCE.invoke(new m.a.c.a(org.koin.core.context.GlobalContext.INSTANCE.get()).d().h(),
                new m.a.c.i.a(org.koin.core.parameter.DefinitionParametersKt.emptyParametersHolder()));
    }
}
