/*
 * Takes a Boolean input and forwards it with the continuation to the service repository's
 * setPushNotification call, returning that call's Boolean-typed result directly. The request is
 * built from the Boolean and the continuation alone, and the worker context is passed to the
 * UseCase base class.
 */
package app.usecase;

import app.data.repository.ServiceRepository;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class GetServiceActiveUseCase extends UseCase<Boolean, Boolean> {

    private final ServiceRepository serviceRepository;

    public GetServiceActiveUseCase(ServiceRepository serviceRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.serviceRepository = serviceRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetServiceActiveUseCase(ServiceRepository serviceRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 counts: mask 2 yields null and mask 0 keeps workerContext.
        this(serviceRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(Boolean params, CoroutineScope scope, ResponseFetcher policy,
        Continuation<? super Boolean> continuation) {
        return serviceRepository.setPushNotification(params, continuation);
    }
}
