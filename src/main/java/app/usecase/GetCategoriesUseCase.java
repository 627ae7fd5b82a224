/*
 * Fetches the full category list: run hands the caller's fetch policy and continuation to the
 * category repository and returns whatever that call returns. The worker coroutine context goes to
 * the UseCase base class, and the Holder input does not shape the request.
 */
package app.usecase;

import app.data.repository.CategoryRepository;
import com.elbelia.tv.model.Category;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class GetCategoriesUseCase extends UseCase<UseCase.Holder, List<Category>> {

    private final CategoryRepository categoryRepository;

    public GetCategoriesUseCase(
        CategoryRepository categoryRepository,
        CoroutineContext workerContext
    ) {
        super(workerContext);
        this.categoryRepository = categoryRepository;
    }

    // Default-argument constructor: bit 2 of the mask leaves the context null.
    public GetCategoriesUseCase(CategoryRepository categoryRepository,
        CoroutineContext workerContext, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, so a mask of 2 or 3 yields a null context while 0 or 1 keeps the
        // given one.
        this(categoryRepository, (mask & 2) != 0 ? null : workerContext);
    }

    @Override
    public Object run(Holder params, CoroutineScope scope, ResponseFetcher policy, Continuation<?
        super List<Category>> continuation) {
        // The repository's return value is passed back as is, so a suspension marker or a finished
        // list reaches the caller unchanged.
        return categoryRepository.getCategories(policy, continuation);
    }
}
