/*
 * Holds one shared UnionType descriptor named after this payload, created once per companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class HomeStoriesTrackWatchedPayload {
  companion object {
    val type: UnionType = UnionType("HomeStoriesTrackWatchedPayload")
  }
}
