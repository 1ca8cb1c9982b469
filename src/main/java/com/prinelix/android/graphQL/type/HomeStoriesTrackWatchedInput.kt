/*
 * Carries one required, non-null string id for the watched-tracking input.
 */
package com.prinelix.android.graphQL.type

data class HomeStoriesTrackWatchedInput(
  val id: String
)
