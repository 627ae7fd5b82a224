/*
 * Sends a ticket validation mutation and returns its isValid flag, throwing ConfigException when
 * the validateTicket result is null.
 */
package app.data.repository

import app.video.query.ValidateTicketMutation
import app.error.ConfigException
import app.graphql.extensions.executeMutation
import com.apollographql.apollo.ApolloClient

class RestrictionRepository(
    private val apolloClient: ApolloClient
) {
    suspend fun validateTicket(ticketGroupId: String, ticketId: String) =
        apolloClient
            .executeMutation(ValidateTicketMutation(ticketId, ticketGroupId))
            .validateTicket?.isValid
            ?: throw ConfigException()
}
