/*
 * Loads the product list and the category names through two use cases in one coroutine and exposes
 * them as LiveData for MoreFragment. Both requests use the same fetch policy.
 */
package com.elbelia.tv.feature.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import app.usecase.GetCategoriesUseCase
import app.usecase.GetMoreList
import app.usecase.UseCase
import com.elbelia.tv.base.BaseViewModel
import com.elbelia.tv.base.launch
import com.elbelia.tv.model.Product
import kotlin.coroutines.CoroutineContext

class MoreViewModel(
    private val getCategories: GetCategoriesUseCase,
    private val getElbeliaProducts: GetMoreList,
    coroutineContext: CoroutineContext? = null
) : BaseViewModel(coroutineContext) {

    private val categoriesMutable: q<List<String>> = q()
    private val productsMutable: q<List<Product>> = q()

    /**
     * Typed as LiveData so observers get read access only.
     */
    val categories: LiveData<List<String>> = categoriesMutable
    val products: LiveData<List<Product>> = productsMutable

    fun loadContent(
        fetchStrategy: UseCase.FetchPolicy = UseCase.defaultPolicy
    ) {
        // The calls run in order, so categories are requested only after the products call
        // returns.
        launch {
            productsMutable.l(
                getElbeliaProducts.execute(
                    UseCase.NoParams,
                    fetchStrategy
                )
            )
            getCategories.execute(
                UseCase.NoParams,
                fetchStrategy
            ).also {
                // Only each category's name is kept, in the order returned.
                categoriesMutable.l(it.map { category -> category.name })
            }
        }
    }

    /**
     * Lets the base view model trigger a reload with a chosen fetch policy.
     */
    override fun loadData(fetchStrategy: UseCase.FetchPolicy) {
        loadContent(fetchStrategy)
    }
}
