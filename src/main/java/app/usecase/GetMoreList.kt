/*
 * Use case around the injected repository's product list call, which takes only fetchPolicy.
 */
package app.usecase

import app.data.repository.ElbeliaRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.Product
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the products of the ecosystem listed on the more tab.
 */
class GetMoreList(
    private val elbeliaRepository: ElbeliaRepository,
    context: CoroutineContext? = null
) : UseCase<UseCase.Holder, List<Product>>(context) {

    /**
     * The Holder param and scope are ignored; fetchPolicy alone shapes the request, and the list
     * is returned unchanged.
     */
    override suspend fun run(params: Holder, scope: CoroutineScope, fetchPolicy: ResponseFetcher): List<Product> =
        elbeliaRepository.getElbeliaProducts(fetchPolicy)
}
