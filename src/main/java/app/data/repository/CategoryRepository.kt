/*
 * Fetches the whole category list with one CategoryQuery through the shared ApolloClient, under
 * the fetch policy the caller picks, and maps it with toCategories.
 */
package app.data.repository

import app.extensions.executeQuery
import app.extensions.toCategories
import app.video.query.CategoryQuery
import com.elbelia.tv.model.Category
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ResponseFetcher

class CategoryRepository(private val apolloClient: ApolloClient) {

    suspend fun getCategories(fetchPolicy: ResponseFetcher): List<Category> {
        return apolloClient.executeQuery(CategoryQuery(), fetchPolicy).toCategories()
    }
}
