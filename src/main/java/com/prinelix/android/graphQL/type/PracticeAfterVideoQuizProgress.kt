/*
 * Holds the GraphQL object type PracticeAfterVideoQuizProgress, built once at companion
 * initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PracticeAfterVideoQuizProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("PracticeAfterVideoQuizProgress").build()
  }
}
