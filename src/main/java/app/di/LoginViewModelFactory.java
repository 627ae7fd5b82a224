/*
 * Builds a LoginViewModel from five scope lookups, LoginUseCase, LoginSessionStore, GetAuthToken,
 * CheckService and UserSession, passed to the constructor in that order. ModuleDefinitions
 * registers INSTANCE under the LoginViewModel class, and each invoke returns a new view model.
 */
package app.di;

import app.usecase.CheckService;
import app.usecase.GetAuthToken;
import app.usecase.LoginSessionStore;
import app.usecase.LoginUseCase;
import app.notification.UserSession;
import com.elbelia.tv.feature.login.LoginViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginViewModelFactory extends Lambda<LoginViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, LoginViewModel> {
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    LoginViewModelFactory() {
        // Arity 2 matches invoke's two parameters.
        super(2);
    }

    @Override
    public final LoginViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object loginUseCase;
        Object loginSessionStore;
        Object getAuthToken;
        Object checkService;
        Object userSession;
        // The null checks come first, so a null argument throws NullPointerException before any
        // lookup is done.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        loginUseCase = scope.g(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null);
        loginSessionStore = scope.g(Reflection.getOrCreateKotlinClass(LoginSessionStore.class), null, null);
        getAuthToken = scope.g(Reflection.getOrCreateKotlinClass(GetAuthToken.class), null, null);
        // ProfileViewModelFactory also requests CheckService and UserSession. Whether both screens
        // get the same objects depends on how those classes are bound in the scope.
        checkService = scope.g(Reflection.getOrCreateKotlinClass(CheckService.class), null, null);
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The null leaves the sixth parameter at its default.
        return new LoginViewModel((LoginUseCase) loginUseCase, (LoginSessionStore) loginSessionStore, (GetAuthToken) getAuthToken, (CheckService) checkService, (UserSession) userSession, null);
    }
}
