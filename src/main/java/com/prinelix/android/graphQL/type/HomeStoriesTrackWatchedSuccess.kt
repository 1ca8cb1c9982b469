/*
 * The HomeStoriesTrackWatchedSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HomeStoriesTrackWatchedSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HomeStoriesTrackWatchedSuccess").build()
  }
}
