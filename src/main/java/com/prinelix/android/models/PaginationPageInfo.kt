/*
 * Holds the nullable cursor after the last item and whether another page exists.
 */
package com.prinelix.android.models

data class PaginationPageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean
) {
    companion object
}
