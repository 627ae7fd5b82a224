package app.data.repository

import app.video.query.ElbeliaProductsQuery
import app.extensions.executeQuery
import com.elbelia.tv.model.Product

class ElbeliaRepository(private val apolloClient: f.a.a.b) {

    suspend fun getElbeliaProducts(fetchPolicy: f.a.a.l.b): List<Product> =
        executeQuery(
            apolloClient,
            ElbeliaProductsQuery(),
            fetchPolicy = fetchPolicy
        ).elbelia.fields.mapNotNull {
            // Null entries in the fields list are dropped, so the result holds only the products
            // present and is empty if none are.
            it?.let { field ->
                Product(
                    name = field.name,
                    imageUrl = field.image,
                    url = field.url,
                    appUrl = field.urlScheme,
                    packageName = field.packageName
                )
            }
        }
}
