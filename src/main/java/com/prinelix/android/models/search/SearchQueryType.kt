package com.prinelix.android.models.search

/** The enum that represents available search query types */
enum class SearchQueryType {

  /** The query was provided manually */
  MANUAL_INPUT,

  /** The query was selected from the search history */
  SEARCH_HISTORY,
}
