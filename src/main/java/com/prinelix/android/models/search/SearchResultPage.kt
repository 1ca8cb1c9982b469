/*
 * One page of search results; the star-typed list needs a cast on each item read.
 */
package com.prinelix.android.models.search

import com.prinelix.android.models.PaginationPageInfo

data class SearchResultPage(
  val pageInfo: PaginationPageInfo,
  val courseEnglishName: String,
  val results: ArrayList<*>,
)
