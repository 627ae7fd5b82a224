/*
 * Takes a String and passes it, with the continuation, to the program repository's
 * subscribeToProgram call, returning that call's Boolean-typed result unchanged. The fetch policy
 * and scope are not forwarded, and the worker context goes to the UseCase base class.
 */
package app.usecase;

import app.data.repository.ProgramRepository;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class IsProgramFollowedUseCase extends UseCase<String, Boolean> {

    private final ProgramRepository programRepository;

    public IsProgramFollowedUseCase(ProgramRepository programRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.programRepository = programRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public IsProgramFollowedUseCase(ProgramRepository programRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // A mask of 2 or 3 gives null, while 0 or 1 keeps workerContext.
        this(programRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(String params, CoroutineScope scope, ResponseFetcher policy,
        Continuation<? super Boolean> continuation) {
        return programRepository.subscribeToProgram(params, continuation);
    }
}
