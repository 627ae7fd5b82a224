/*
 * Passes the string params to the live repository's reminder call and returns nothing; the scope
 * and fetcher options are not used.
 */
package app.usecase

import app.data.repository.LiveRepository
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class LivesListStore(
  private val liveRepository: LiveRepository,
  context: CoroutineContext? = null
) : UseCase<String, Unit>(
  context
) {
  override suspend fun run(
    params: String,
    scope: CoroutineScope,
    options: ResponseFetcher
  ) {
    liveRepository.remindLive(params)
  }
}
