/*
 * Use case around RestrictionRepository.validateTicket; Params holds both ids, and run hands them
 * over in the repository's order.
 */
package app.usecase

import app.data.repository.RestrictionRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Validates a ticket code against a ticket group and yields whether the server accepted it.
 */
class CheckRestriction(
    private val restrictionRepository: RestrictionRepository,
    context: CoroutineContext? = null
) : UseCase<CheckRestriction.Params, Boolean>(context) {

    override suspend fun run(params: Params, scope: CoroutineScope, fetchPolicy: ResponseFetcher): Boolean =
        // The repository takes the group first and the ticket second.
        restrictionRepository.validateTicket(params.ticketGroupId, params.ticketId)

    /**
     * ticketId is declared first, the reverse of validateTicket's order: Params("T1", "G1")
     * becomes validateTicket("G1", "T1"), and scope and fetchPolicy play no part.
     */
    data class Params(val ticketId: String, val ticketGroupId: String)
}
