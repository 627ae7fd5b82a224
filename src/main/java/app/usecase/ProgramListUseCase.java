/*
 * Asks ProgramRepository.getSubscribedPrograms for a page: run forwards the cursor and limit from
 * ProgramParams, plus the response fetcher and continuation, and returns the ProgramPage.
 * ProgramParams is an immutable cursor-and-limit pair whose constructors fall back to an empty
 * cursor and a limit of 20. The Companion has no members.
 */
package app.usecase;

import app.data.repository.ProgramRepository;
import com.elbelia.tv.model.ProgramPage;

import com.apollographql.apollo.fetcher.ResponseFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ProgramListUseCase extends UseCase<ProgramListUseCase.ProgramParams, ProgramPage> {
    public static final Companion Companion = new Companion(null);
    private final ProgramRepository programRepository;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the default-argument marker only to reach the private constructor; the marker
         * itself is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ProgramParams {
        private final int limit;
        private final String nextCursor;

        public ProgramParams() {
            // Mask 3 sets both default bits: the null cursor becomes "" and the 0 limit becomes
            // 20, so this equals new ProgramParams("", 20).
            this(null, 0, 3, null);
        }

        public ProgramParams(String nextCursor, int limit) {
            // A null cursor throws; the limit is stored without any range check, so 0 or a
            // negative value passes through to the repository.
            Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
            this.nextCursor = nextCursor;
            this.limit = limit;
        }

        /**
         * The page after nextCursor, with the default limit of 20.
         */
        public ProgramParams(String nextCursor) {
            this(nextCursor, 20);
        }

        public ProgramParams(String nextCursor, int limit, int mask, DefaultConstructorMarker marker) {
            // Bit 1 replaces the cursor with "" and bit 2 the limit with 20; for example mask 2
            // with cursor "c" gives ("c", 20).
            this((mask & 1) != 0 ? "" : nextCursor, (mask & 2) != 0 ? 20 : limit);
        }

        public final int getLimit() {
            return this.limit;
        }

        public final String getNextCursor() {
            return this.nextCursor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProgramParams) {
                    ProgramParams programParams = (ProgramParams) obj;
                    if (!Intrinsics.areEqual(this.nextCursor, programParams.nextCursor) || this.limit != programParams.limit) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String nextCursor = this.nextCursor;
            // For the default params, "" hashes to 0, so the hash is 0 * 31 + 20 = 20.
            return ((nextCursor != null ? nextCursor.hashCode() : 0) * 31) + this.limit;
        }

        @Override
        public String toString() {
            return "Params(nextCursor=" + this.nextCursor + ", limit=" + this.limit + ")";
        }
    }

    public ProgramListUseCase(ProgramRepository programRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        this(programRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public ProgramListUseCase(ProgramRepository programRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        this.programRepository = programRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(ProgramParams programParams, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super ProgramPage> continuation) {
        // Unlike the scope, the fetcher is passed on, so the caller's ResponseFetcher reaches the
        // repository call.
        return this.programRepository.getSubscribedPrograms(programParams.getNextCursor(), programParams.getLimit(), fetcher, continuation);
    }
}
