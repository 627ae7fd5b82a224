/*
 * Loads the product list from the Elbelia query and turns each entry into a Product, keeping name,
 * image, url, urlScheme and packageName.
 */
package app.data.repository

import app.video.query.ElbeliaProductsQuery
import app.extensions.executeQuery
import com.elbelia.tv.model.Product
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ResponseFetcher

class ElbeliaRepository(private val apolloClient: ApolloClient) {

    suspend fun getElbeliaProducts(fetchPolicy: ResponseFetcher): List<Product> =
        executeQuery(
            apolloClient,
            ElbeliaProductsQuery(),
            fetchPolicy = fetchPolicy
        ).elbelia.productList.mapNotNull {
            // Null list entries are dropped by mapNotNull, so the result can be shorter than the
            // server's list.
            it?.let { field ->
                Product(
                    field.name,
                    field.image,
                    field.url,
                    field.urlScheme,
                    field.packageName
                )
            }
        }
}
