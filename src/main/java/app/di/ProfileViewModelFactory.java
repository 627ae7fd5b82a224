/*
 * Builds a ProfileViewModel from seven scope lookups: LogoutUseCase, GetUserProfile, UserUseCase,
 * GetServiceEnabledUseCase, GetServiceActiveUseCase, CheckService and UserSession.
 * ModuleDefinitions registers INSTANCE under the ProfileViewModel class. The factory keeps no
 * state, and each invoke returns a new view model.
 */
package app.di;

import app.usecase.CheckService;
import app.usecase.GetServiceActiveUseCase;
import app.usecase.GetServiceEnabledUseCase;
import app.usecase.GetUserProfile;
import app.usecase.LogoutUseCase;
import app.usecase.UserUseCase;
import app.notification.UserSession;
import com.elbelia.tv.feature.profile.ProfileViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileViewModelFactory extends Lambda<ProfileViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, ProfileViewModel> {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    ProfileViewModelFactory() {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final ProfileViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object logoutUseCase;
        Object getUserProfile;
        Object userUseCase;
        Object getServiceEnabledUseCase;
        Object getServiceActiveUseCase;
        Object checkService;
        Object userSession;
        // Both arguments are null-checked first, and a null throws NullPointerException before any
        // lookup is done.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The seven results reach the constructor in this order, each cast to the class it was
        // requested with, so a mismatched binding throws ClassCastException at that call.
        logoutUseCase = scope.g(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null);
        getUserProfile = scope.g(Reflection.getOrCreateKotlinClass(GetUserProfile.class), null, null);
        userUseCase = scope.g(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null);
        getServiceEnabledUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetServiceEnabledUseCase.class), null, null);
        getServiceActiveUseCase = scope.g(Reflection.getOrCreateKotlinClass(GetServiceActiveUseCase.class), null, null);
        // CheckService is shared with LoginViewModelFactory, and GetUserProfile, above, with
        // VideoDetailViewModelFactory.
        checkService = scope.g(Reflection.getOrCreateKotlinClass(CheckService.class), null, null);
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The null leaves the eighth parameter, after the seven dependencies, at its default.
        return new ProfileViewModel((LogoutUseCase) logoutUseCase, (GetUserProfile) getUserProfile, (UserUseCase) userUseCase, (GetServiceEnabledUseCase) getServiceEnabledUseCase, (GetServiceActiveUseCase) getServiceActiveUseCase, (CheckService) checkService, (UserSession) userSession, null);
    }
}
