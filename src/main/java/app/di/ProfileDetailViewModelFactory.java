/*
 * Builds a SubscriptionViewModel from ProgramListUseCase and UserSession, both found in the scope.
 * ModuleDefinitions registers INSTANCE under the SubscriptionViewModel class, so look it up by
 * that view model, since the factory's name points elsewhere. Each invoke returns a new view
 * model.
 */
package app.di;

import app.usecase.ProgramListUseCase;
import app.notification.UserSession;
import com.elbelia.tv.feature.profile.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileDetailViewModelFactory extends Lambda<SubscriptionViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, SubscriptionViewModel> {
    public static final ProfileDetailViewModelFactory INSTANCE = new ProfileDetailViewModelFactory();

    ProfileDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final SubscriptionViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object programListUseCase;
        Object userSession;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both results stay typed as Object until the constructor call casts them, where a wrongly
        // bound class throws ClassCastException.
        programListUseCase = scope.g(Reflection.getOrCreateKotlinClass(ProgramListUseCase.class), null, null);
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The null leaves the third parameter, after the two dependencies, at its default.
        return new SubscriptionViewModel((ProgramListUseCase) programListUseCase, (UserSession) userSession, null);
    }
}
