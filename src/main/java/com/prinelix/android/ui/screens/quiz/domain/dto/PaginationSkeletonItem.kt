/*
 * Skeleton item whose key comes from its index: index 3 gives Pagination_3.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

data class PaginationSkeletonItem(val index: Int) {
    val key: String = "Pagination_$index"
}
