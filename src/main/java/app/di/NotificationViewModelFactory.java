/*
 * Builds a NotificationViewModel from GetNotifications, ReadNotificationsUseCase and UserSession,
 * all looked up in the scope. ModuleDefinitions registers INSTANCE under the NotificationViewModel
 * class. The factory keeps no state, and each invoke returns a new view model.
 */
package app.di;

import app.usecase.GetNotifications;
import app.usecase.ReadNotificationsUseCase;
import app.notification.UserSession;
import com.elbelia.tv.feature.notification.NotificationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotificationViewModelFactory extends Lambda<NotificationViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, NotificationViewModel> {
    public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

    NotificationViewModelFactory() {
        super(2);
    }

    @Override
    public final NotificationViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getNotifications;
        Object readNotificationsUseCase;
        Object userSession;
        // A null scope or parameters throws NullPointerException here, before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        getNotifications = scope.g(Reflection.getOrCreateKotlinClass(GetNotifications.class), null, null);
        readNotificationsUseCase = scope.g(Reflection.getOrCreateKotlinClass(ReadNotificationsUseCase.class), null, null);
        // UserSession comes from app.notification, and eight other factories request it too. The
        // three results are cast at the constructor call in lookup order.
        userSession = scope.g(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        // The fourth parameter, the coroutine context after the three dependencies, is null.
        return new NotificationViewModel((GetNotifications) getNotifications, (ReadNotificationsUseCase) readNotificationsUseCase, (UserSession) userSession, null);
    }
}
