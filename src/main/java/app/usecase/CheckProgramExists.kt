/*
 * Use case around ProgramRepository.unsubscribeFromProgram, taking the program id as its String
 * param.
 */
package app.usecase

import app.data.repository.ProgramRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Unsubscribes from the program with the given id and yields the server's subscribed flag, which
 * is false once the unsubscribe went through.
 */
class CheckProgramExists(
    private val programRepository: ProgramRepository,
    context: CoroutineContext? = null
) : UseCase<String, Boolean>(context) {

    /**
     * scope and fetchPolicy are unused; the repository's Boolean is returned as is, and any
     * exception it throws is not caught here.
     */
    override suspend fun run(params: String, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Boolean =
        programRepository.unsubscribeFromProgram(params)
}
