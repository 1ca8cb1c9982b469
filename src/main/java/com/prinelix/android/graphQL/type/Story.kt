/*
 * Holds the schema object type named Story, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Story {
  companion object {
    val type: ObjectType = ObjectType.Builder("Story").build()
  }
}
