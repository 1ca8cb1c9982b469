/*
 * Holds one shared UnionType descriptor named HomeStoriesTrackLinkClickedPayload, created once
 * through the companion object.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class HomeStoriesTrackLinkClickedPayload {
  companion object {
    val type: UnionType = UnionType("HomeStoriesTrackLinkClickedPayload")
  }
}
