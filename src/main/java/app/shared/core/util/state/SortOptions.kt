package app.shared.core.util.state

import app.model.state.Constants
import app.video.query.SortOrder

/**
 * The sort orders by the labels the sort picker shows and stores ("TERBARU", "POPULER").
 */
val sortOptions: Map<String, SortOrder>
    get() = Constants.getSortOptions()
