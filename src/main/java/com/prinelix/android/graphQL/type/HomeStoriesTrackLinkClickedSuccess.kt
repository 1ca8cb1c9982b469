/*
 * The HomeStoriesTrackLinkClickedSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HomeStoriesTrackLinkClickedSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HomeStoriesTrackLinkClickedSuccess").build()
  }
}
