/*
 * Holds the schema object type named StoryGroupsList, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoryGroupsList {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoryGroupsList").build()
  }
}
