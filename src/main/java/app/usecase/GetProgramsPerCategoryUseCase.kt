/*
 * Fetches one page of programs for each category at the same time and returns only the pages that
 * have items. Each ProgramsParams becomes an async repository call in the caller's scope. All
 * calls start before any is awaited, so the requests overlap, and the results keep the input
 * order. An empty params list falls back to loading every category from the category repository.
 */
package app.usecase

import app.data.repository.CategoryRepository
import app.data.repository.ProgramRepository
import android.util.Log
import app.video.query.SortOrder
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.elbelia.tv.model.ProgramCriteria
import com.elbelia.tv.model.ProgramPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetProgramsPerCategoryUseCase(
  private val programRepository: ProgramRepository,
  private val categoryRepository: CategoryRepository,
  context: CoroutineContext? = null
) : UseCase<List<GetProgramsPerCategoryUseCase.ProgramsParams>, List<ProgramPage>>(context) {

  data class ProgramsParams(
    val category: String,
    val sortBy: SortOrder = SortOrder.NEWEST,
    val cursor: String = "",
    val limit: Int = 20
  ) {
    override fun toString(): String =
      "Params(category=$category, sortBy=$sortBy, cursor=$cursor, limit=$limit)"
  }

  companion object {
    /**
     * Uses the newest order and an empty cursor, but a limit of 30 instead of the default 20; for
     * example, ["a", "b"] gives two params, each with limit 30.
     */
    fun toParams(categories: List<String>): List<ProgramsParams> {
      return categories.map {
        ProgramsParams(it, limit = 30)
      }
    }
  }

  override suspend fun run(
    params: List<ProgramsParams>,
    scope: CoroutineScope,
    options: ResponseFetcher
  ): List<ProgramPage> {
    // With no params given, every known category is loaded
    val params = when {
      params.isEmpty() -> loadCategories(options)
      else -> params
    }
    return params
      .map {
        // The destructuring follows the declaration order: category, sortBy, cursor, limit.
        val (category, order, cursor, limit) = it
        return@map scope.async {
          val message = "Fetch programs for category $category"
          Log.d("GetProgramsPerCategory", message)
          programRepository
            .getPrograms(
              ProgramCriteria(category, order),
              cursor, limit,
              options
            )
        }
      }
      .map { it.await() }
      .filter { it.items.isNotEmpty() }
  }

  private suspend fun loadCategories(
      options: ResponseFetcher
  ): List<ProgramsParams> {
    val categories = categoryRepository.getCategories(options)
    return categories.map {
      return@map ProgramsParams(
        it.name,
        limit = 30
      )
    }
  }
}
