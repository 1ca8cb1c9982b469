/*
 * Pages through a memo card collection with a caller-supplied fetch function and returns one
 * combined collection, or null when the first fetch yields nothing.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection

object MemorizeUnifiedLoadingEntity {
  // Loads the first page, then fetches the remaining pages and merges their memo cards into one collection
  suspend fun getMemoGameStatus(fetchPage: suspend (inlineFilesLimit: Boolean, refink: Boolean, cursor: String?)
  -> PaginationPage<MemoCardCollection>?): MemoCardCollection? {
    val responsePage = fetchPage(true, true, null)
    // A single-page result returns as is, so later calls only happen when more pages exist.
    if (responsePage == null || !responsePage.pageInfo.hasNextPage) {
      return responsePage?.result
    }
    var aggregate = responsePage.result

    var hasNextPage = responsePage.pageInfo.hasNextPage
    var cursor = responsePage.pageInfo.endCursor
    while (hasNextPage) {
      val maybePage = fetchPage(false, false, cursor)
      // A failed later page ends the loop and keeps the cards gathered so far.
      if (maybePage == null) {
        break
      }
      val pageInfo = maybePage.pageInfo
      hasNextPage = pageInfo.hasNextPage
      cursor = pageInfo.endCursor

      // Each new page's cards go at the end, so pages [a, b] then [c] give [a, b, c].
      aggregate = aggregate.copy(
        memoCards = aggregate.memoCards + maybePage.result.memoCards
      )
    }
    return aggregate
  }
}
