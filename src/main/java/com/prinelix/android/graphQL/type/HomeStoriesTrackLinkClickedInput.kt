/*
 * Carries one required, non-null string id for the link-click tracking input.
 */
package com.prinelix.android.graphQL.type

data class HomeStoriesTrackLinkClickedInput(
  val id: String
)
