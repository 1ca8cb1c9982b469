/*
 * Holds the GraphQL object type PracticeAfterVideoMemorizeProgress, built once at companion
 * initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PracticeAfterVideoMemorizeProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("PracticeAfterVideoMemorizeProgress").build()
  }
}
