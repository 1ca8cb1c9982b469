/*
 * The HomeStoriesSetUserStoriesExpirationSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HomeStoriesSetUserStoriesExpirationSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HomeStoriesSetUserStoriesExpirationSuccess").build()
  }
}
