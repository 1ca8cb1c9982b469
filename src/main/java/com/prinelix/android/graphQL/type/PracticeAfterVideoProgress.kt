/*
 * Holds the GraphQL object type PracticeAfterVideoProgress, built once at companion
 * initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PracticeAfterVideoProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("PracticeAfterVideoProgress").build()
  }
}
