/*
 * Wraps a lookup as a no-argument Kotlin function returning a UserSession. The holder, qualifier
 * and parameters are kept at construction. Each call to invoke then runs the lookup again with
 * them, and the result is cast to UserSession.
 */
package com.elbelia.tv.base;

import androidx.annotation.NonNull;

import app.notification.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the session instance from the component's container.
 */
public final class SessionProvider extends Lambda<UserSession> implements Function0<UserSession> {

    /**
     * The holder whose c() call starts each lookup.
     */
    final m.a.c.c.a koinComponent;
    final m.a.c.j.a qualifier;
    final Function0 parameters;

    /**
     * Passes arity 0 to Lambda, which matches Function0.
     */
    public SessionProvider(m.a.c.c.a koinComponent, m.a.c.j.a qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NonNull
    public final UserSession invoke() {
        // Nothing is cached, so every invoke repeats the whole lookup.
        final m.a.c.a koin = koinComponent.c();
        final m.a.c.j.a qual = qualifier;
        final Function0 params = parameters;
        // Passes the Kotlin class of UserSession, the qualifier and the parameters. The cast
        // throws if the result is of another type.
        return (UserSession) koin.d().h().g(Reflection.getOrCreateKotlinClass(UserSession.class), qual, params);
    }
}
