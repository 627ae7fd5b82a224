/*
 * Contract for running a suspending block with an error callback, plus a helper that fills in
 * omitted arguments. execute$default reads a bit mask that records which arguments were left out
 * and substitutes defaults before calling execute.
 */
package com.elbelia.tv.base;

import androidx.annotation.NonNull;

import app.model.state.LoadAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Catches generic errors and maps to preferred handler
 */
public interface ErrorAwareExecutor {

    @NonNull
    Job execute(
        @NonNull Function1<? super Throwable, Unit> errorHandler,
        boolean forceRefresh,
        @NonNull LoadAction loadType,
        @NonNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block);

    void handleError(@NonNull Throwable e);


    final class ExecuteDefaults {

        public static /* synthetic */ Job execute$default(ErrorAwareExecutor executor,
            Function1 errorHandler,
            boolean forceRefresh,
            LoadAction loadType,
            Function2 block,
            int i, Object obj) {

            // A non-null last argument marks a super call, which this helper rejects.
            if (obj != null) {
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: execute");
            } else {
                // With bit 1 set, the error handler becomes a function reference bound to the
                // executor's own handleError. For example, mask 5 (bits 1 and 4) defaults the
                // handler and loadType but keeps the forceRefresh that was passed.
                if ((i & 1) != 0) {
                    class HandleErrorReference extends FunctionReferenceImpl implements Function1 {

                        @Override
                        public Object invoke(Object throwable) {
                            // Casts the argument to Throwable, forwards it to the bound executor
                            // and returns Unit, as a Kotlin function must.
                            handleError((Throwable) throwable);
                            return Unit.INSTANCE;
                        }

                        public final void handleError(@NonNull Throwable throwable) {
                            ((ErrorAwareExecutor) this.receiver).handleError(throwable);
                        }

                        HandleErrorReference(ErrorAwareExecutor executor) {
                            // Arity 1, with the executor as the bound receiver that handleError
                            // reads back.
                            super(1 /*Function1*/, executor,
                                ErrorAwareExecutor.class, "handleError",
                                "handleError(Ljava/lang/Throwable;)V", 0);
                        }
                    }

                    errorHandler = new HandleErrorReference(executor);
                }

                if ((i & 2) != 0) {
                    forceRefresh = false;
                }

                if ((i & 4) != 0) {
                    loadType = LoadAction.DEFAULT;
                }

                // The block has no default and is always passed through.
                return executor.execute(errorHandler, forceRefresh, loadType, block);
            }
        }
    }

}
