/*
 * Use case around ProgramRepository's originals query, which takes no real input.
 */
package app.usecase

import app.data.repository.ProgramRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Program
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the original programs featured on the home feed.
 */
class GetProgramList(
    private val programRepository: ProgramRepository,
    context: CoroutineContext? = null
) : UseCase<UseCase.Holder, List<Program>>(context) {

    /**
     * The Holder param and scope are ignored; only fetchPolicy reaches the repository, so every
     * call makes the same request.
     */
    override suspend fun run(params: Holder, scope: CoroutineScope, fetchPolicy: ResponseFetcher): List<Program> =
        programRepository.getElbeliaOriginals(fetchPolicy)
}
