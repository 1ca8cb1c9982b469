package com.prinelix.android.graphQL.type

/**
 * All data required to mark feature highlight as watched
 */
data class FeatureHighlightsMarkAsWatchedInput(
  val id: String
)
