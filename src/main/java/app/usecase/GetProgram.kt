/*
 * Use case around ProgramRepository.getProgram, with the program id as its String param.
 */
package app.usecase

import app.data.repository.ProgramRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Program
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the program with the given id.
 */
class GetProgram(
    private val programRepository: ProgramRepository,
    context: CoroutineContext? = null
) : UseCase<String, Program>(context) {

    /**
     * fetchPolicy is forwarded, so the caller picks cache or network; scope is unused.
     */
    override suspend fun run(params: String, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Program =
        programRepository.getProgram(params, fetchPolicy)
}
