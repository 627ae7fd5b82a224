/*
 * Use case around ProgramRepository.getPrograms for cursor-based paging by ProgramCriteria, with
 * fetchPolicy forwarded.
 */
package app.usecase

import app.data.repository.ProgramRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.ProgramCriteria
import com.elbelia.tv.model.ProgramPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the programs matching the criteria: a category and an order.
 */
class ProgramListQuery(
    private val programRepository: ProgramRepository,
    context: CoroutineContext? = null
) : UseCase<ProgramListQuery.ProgramListParams, ProgramPage>(context) {

    /**
     * Arguments go in the order criteria, cursor, limit: ProgramListParams(c) becomes
     * getPrograms(c, "", 20, fetchPolicy), the first page of twenty for criteria c; scope is
     * unused.
     */
    override suspend fun run(params: ProgramListParams, scope: CoroutineScope, fetchPolicy: ResponseFetcher): ProgramPage =
        programRepository.getPrograms(params.criteria, params.cursor, params.limit, fetchPolicy)

    /**
     * With no cursor, the first page.
     */
    data class ProgramListParams(val criteria: ProgramCriteria, val cursor: String = "", val limit: Int = 20)
}
