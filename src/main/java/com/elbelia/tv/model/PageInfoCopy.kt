package com.elbelia.tv.model

/**
 * PageInfo.copy as the Kotlin view models call it, with named arguments; a value not given is
 * kept.
 */
fun PageInfo.copy(
    nextCursor: String = this.nextCursor,
    total: Int = this.total,
    isHasNextItem: Boolean = this.isHasNextItem
): PageInfo = copy(nextCursor, total, isHasNextItem)
