/*
 * Loads user settings: run disregards the Holder input and the scope and asks
 * UserRepository.getUserSetting for a Settings2, passing the response fetcher and continuation
 * along.
 */
package app.usecase;

import app.data.repository.UserRepository;
import com.elbelia.tv.model.Settings2;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UserUseCase extends UseCase<UseCase.Holder, Settings2> {
    private final UserRepository userRepository;

    public UserUseCase(UserRepository userRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        this(userRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public UserUseCase(UserRepository userRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        // Checked after super has taken the context, so a null repository throws only after the
        // base constructor runs.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(UseCase.Holder holder, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super Settings2> continuation) {
        return this.userRepository.getUserSetting(fetcher, continuation);
    }
}
