/*
 * Searches programs: run takes the query and cursor from ProgramSearchParams and calls
 * ProgramRepository.searchPrograms with a fixed page size of 20, the caller's response fetcher and
 * the continuation, returning its ProgramPage. ProgramSearchParams is an immutable
 * query-and-cursor pair with field-based equality and hash. The scope argument of run is unused.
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

public final class ProgramSearchUseCase extends UseCase<ProgramSearchUseCase.ProgramSearchParams, ProgramPage> {
    private final ProgramRepository programRepository;

    public static final class ProgramSearchParams {
        private final String cursor;
        private final String query;

        public ProgramSearchParams(String query, String cursor) {
            // Both values are required; the one-argument form uses an empty cursor, which
            // satisfies the check.
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            this.query = query;
            this.cursor = cursor;
        }

        /**
         * Starts at the first page, with an empty cursor.
         */
        public ProgramSearchParams(String query) {
            this(query, "");
        }

        public ProgramSearchParams(String query, String cursor, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is handled, turning the cursor into ""; the query is taken as passed
            // regardless of bit 1, so a null query still throws in the two-argument constructor.
            this(query, (mask & 2) != 0 ? "" : cursor);
        }

        public final String getCursor() {
            return this.cursor;
        }

        public final String getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProgramSearchParams) {
                    ProgramSearchParams programSearchParams = (ProgramSearchParams) obj;
                    // Equal only when both query and cursor match, so the same query at two
                    // cursors counts as different params.
                    if (!Intrinsics.areEqual(this.query, programSearchParams.query) || !Intrinsics.areEqual(this.cursor, programSearchParams.cursor)) {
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
            String query = this.query;
            int cursorHash = 0;
            // Query "a" (97) with the default cursor "" (0) gives 97 * 31 + 0 = 3007.
            int hashCode = (query != null ? query.hashCode() : 0) * 31;
            String cursor = this.cursor;
            if (cursor != null) {
                cursorHash = cursor.hashCode();
            }
            return hashCode + cursorHash;
        }

        @Override
        public String toString() {
            return "Params(query=" + this.query + ", cursor=" + this.cursor + ")";
        }
    }

    public ProgramSearchUseCase(ProgramRepository programRepository, CoroutineContext coroutineContext, int mask, DefaultConstructorMarker marker) {
        // Bit 2 swaps the context for null before UseCase receives it.
        this(programRepository, (mask & 2) != 0 ? null : coroutineContext);
    }

    public ProgramSearchUseCase(ProgramRepository programRepository, CoroutineContext coroutineContext) {
        super(coroutineContext);
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        this.programRepository = programRepository;
    }

    @Override // app.usecase.UseCase
    public Object run(ProgramSearchParams programSearchParams, CoroutineScope scope, ResponseFetcher fetcher, Continuation<? super ProgramPage> continuation) {
        // The page size isn't part of the params, so every page of a search asks for the same
        // count and callers cannot change it.
        ProgramRepository repository = this.programRepository;
        String query = programSearchParams.getQuery();
        String cursor = programSearchParams.getCursor();
        // 20 is the repository's own default page size for a search.
        return repository.searchPrograms(query, cursor, 20, fetcher, continuation);
    }
}
