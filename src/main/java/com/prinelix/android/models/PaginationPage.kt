/*
 * Pairs one page of results, of any type, with its cursor information.
 */
package com.prinelix.android.models

data class PaginationPage<Result>(
    val pageInfo: PaginationPageInfo,
    val result: Result
)
