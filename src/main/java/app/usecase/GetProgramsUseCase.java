/*
 * Fetches one page of a channel's programs, identified by a slug. ProgramListParams carries the
 * slug, next cursor and limit, and defaults to an empty cursor and a limit of 10. run feeds those
 * three values, with the fetch policy, to the program repository's channel-program query. Equality
 * and hashing include every field, so params that differ only in cursor or limit are distinct
 * values.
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

public final class GetProgramsUseCase extends
    UseCase<GetProgramsUseCase.ProgramListParams, ProgramPage> {

    /**
     * Static singleton created with a null marker at class load; it declares no members.
     */
    public static final Companion Companion = new Companion(null);

    private final ProgramRepository programRepository;

    public GetProgramsUseCase(ProgramRepository programRepository,
        CoroutineContext workerContext) {
        super(workerContext);
        this.programRepository = programRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetProgramsUseCase(ProgramRepository programRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Mask 2 gives a null context and mask 0 keeps workerContext; other bits have no effect.
        this(programRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(ProgramListParams params, CoroutineScope scope, ResponseFetcher policy,
        Continuation<? super ProgramPage> continuation) {
        // Arguments go as slug, next cursor, limit, then policy and continuation; the repository
        // result is returned as is.
        return programRepository.getChannelPrograms(params.getSlug(), params.getNextCursor(),
            params.getLimit(), policy, continuation);
    }

    /**
     * Immutable; fields are fixed at construction and exposed only through getters.
     */
    public static final class ProgramListParams {

        private final String slug;
        private final String nextCursor;
        private final int limit;

        public ProgramListParams(
            String slug,
            String nextCursor,
            int limit) {
            this.slug = slug;
            this.nextCursor = nextCursor;
            this.limit = limit;
        }

        public final int getLimit() {
            return limit;
        }

        public final String getNextCursor() {
            return nextCursor;
        }

        public final String getSlug() {
            return slug;
        }

        // The first page of the channel's programs, with the default limit of 10.
        public ProgramListParams(String slug) {
            // With one argument this is the first-page request, e.g. ("news") becomes ("news", "",
            // 10).
            this(slug, "", 10);
        }

        // The page after nextCursor, with the default limit of 10.
        public ProgramListParams(String slug, String nextCursor) {
            this(slug, nextCursor, 10);
        }

        // Default-argument constructor: the mask selects an empty cursor and a limit of 10.
        public ProgramListParams(String slug, String nextCursor, int limit, int mask,
            DefaultConstructorMarker marker) {
            // Each bit acts alone: mask 2 swaps in an empty cursor, mask 4 swaps in limit 10, and
            // mask 6 does both.
            this(slug, (mask & 2) != 0 ? "" : nextCursor, (mask & 4) != 0 ? 10 : limit);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ProgramListParams) {
                    ProgramListParams that = (ProgramListParams) other;
                    // areEqual is null-safe, so a null slug equals only another null slug.
                    if (Intrinsics.areEqual(slug, that.slug)
                        && Intrinsics.areEqual(nextCursor, that.nextCursor)
                        && limit == that.limit) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold with null counted as 0; for example, slug null, nextCursor null
            // and limit 5 give 0, then 0, then 5.
            int result = slug != null ? slug.hashCode() : 0;
            result = 31 * result + (nextCursor != null ? nextCursor.hashCode() : 0);
            result = 31 * result + limit;
            return result;
        }

        @Override
        public String toString() {
            return "Params(slug=" + slug + ", nextCursor=" + nextCursor + ", limit=" + limit + ")";
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
