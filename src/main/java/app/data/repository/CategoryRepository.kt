package app.data.repository

import app.extensions.executeQuery
import app.extensions.toCategories
import app.video.query.CategoryQuery
import com.elbelia.tv.model.Category

internal class CategoryRepository(private val apolloClient: f.a.a.b) {

    /**
     * The fetch policy goes straight to the query.
     */
    suspend fun getCategories(fetchPolicy: f.a.a.l.b): List<Category> {
        return apolloClient.executeQuery(CategoryQuery(), fetchPolicy).toCategories()
    }
}
