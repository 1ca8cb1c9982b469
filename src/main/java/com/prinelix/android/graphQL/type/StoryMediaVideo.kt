/*
 * The StoryMediaVideo object type, a member of its union.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoryMediaVideo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoryMediaVideo").build()
  }
}
