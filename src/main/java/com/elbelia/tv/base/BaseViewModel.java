/*
 * View model base that routes background work and screen state through one DefaultExecutor.
 * execute runs a coroutine block on that executor, postState sets the state it exposes as
 * LiveData, and clearing the model cancels its jobs. handleError sorts failures by exception type
 * into the login, network-error or server-error states, a subclass hook, or a crash report. The
 * user session is resolved lazily, on the first authentication failure.
 */
package com.elbelia.tv.base;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elbelia.tv.common.customcomponent.DefaultExecutor;

import app.error.CauseException;
import app.error.ConfigException;
import app.error.NetworkException;
import app.error.ParseException;
import app.extensions.CommonExtensionKt;
import app.notification.UserSession;
import app.model.state.LoadAction;
import app.model.state.LoadStatus;
import app.usecase.UseCase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * <pre>
 * Handles error, session, and state management boilerplates
 * for convenience and for control flow with functional blocks
 *
 * auth related errors will trigger app logout
 * </pre>
 *
 * @see ErrorAwareExecutor
 */
public class BaseViewModel extends ViewModel implements m.a.c.c.a, ErrorAwareExecutor {

    /**
     * Owns the jobs and the state LiveData; it is built with the optional extra coroutine context.
     */
    private final DefaultExecutor loader;

    /**
     * NONE mode does no locking, so the session should first be read from a single thread.
     */
    private final Lazy sessionLazy = LazyKt.lazy(
        LazyThreadSafetyMode.NONE,
        new SessionProvider(this, null, null)
    );

    public BaseViewModel() {
        this(null);
    }

    public BaseViewModel(@Nullable CoroutineContext extraCtx) {
        this.loader = new DefaultExecutor(extraCtx);
    }

    /**
     * SessionProvider calls this on the view model to resolve the UserSession.
     */
    @Override
    public m.a.c.a c() {
        return m.a.c.c.a.a_2.a(this);
    }

    @Override
    protected void onCleared() {
        // Cancels the loader's jobs after super.onCleared() runs.
        super.onCleared();
        clearResources();
    }

    //region User State Aware Extensions

    @Override
    public void handleError(@NonNull Throwable e) {
        Log.e(CommonExtensionKt.simpleNameOf(this), "Error " + e, e);
        e.printStackTrace();

        // Types are tested in this order, so an exception matching several branches takes the
        // first one; a ParseException leads to logout and NEED_LOGIN.
        if (e instanceof ParseException) {
            handleAuthRequired();
        } else if (e instanceof CauseException) {
            handleNetworkError();
        } else if (e instanceof ConfigException) {
            handleGenericError(e);
        } else if (e instanceof NetworkException) {
            handleServerError(e);
        } else {
            // Only exceptions matching none of the types above are reported to Crashlytics; the
            // others are only logged.
            recordCrash(e);
        }
    }

    protected void handleAuthRequired() {
        final UserSession session = getSession();
        // Logs out before posting NEED_LOGIN, so any observer reacting to that state sees the
        // session already ended.
        session.logout();

        postState(LoadStatus.NEED_LOGIN);
    }

    protected void handleNetworkError() {
        postState(LoadStatus.NETWORK_ERROR);
    }

    /**
     * No-op by default, so a ConfigException is logged and otherwise dropped unless a subclass
     * overrides this.
     */
    protected void handleGenericError(@NonNull Throwable e) {
    }

    protected void handleServerError(@NonNull Throwable e) {
        postState(LoadStatus.SERVER_ERROR);
    }


    /**
     * Empty here, so refreshFromNetwork and the activity's retry button do nothing until a
     * subclass implements it.
     */
    public void loadData(@NonNull UseCase.FetchPolicy fetchStrategy) {
    }

    public final void refreshFromNetwork() {
        loadData(UseCase.FetchPolicy.NETWORK_ONLY);
    }

    //endregion

    //region State Management

    public void clearResources() {
        loader.cancel();
    }

    @NonNull
    @Override
    public Job execute(
        @NonNull Function1<? super Throwable, Unit> errorHandler,
        boolean forceRefresh,
        @NonNull LoadAction loadType,
        @NonNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // All arguments pass straight to the loader, so forcing, load kind and error handling are
        // decided there.
        return loader.execute(errorHandler, forceRefresh, loadType, block);
    }

    public void postState(@NonNull LoadStatus appState) {
        loader.setAppState(appState);
    }

    @NonNull
    public LiveData<LoadStatus> getAppState() {
        return loader.getState();
    }

    //endregion

    private void recordCrash(@NonNull Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @NonNull
    private UserSession getSession() {
        return (UserSession) sessionLazy.getValue();
    }

}
