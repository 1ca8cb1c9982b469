/*
 * Holds the schema object type named StoryAnswer, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoryAnswer {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoryAnswer").build()
  }
}
