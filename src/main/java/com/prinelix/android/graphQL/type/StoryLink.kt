/*
 * Holds the schema object type named StoryLink, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoryLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoryLink").build()
  }
}
