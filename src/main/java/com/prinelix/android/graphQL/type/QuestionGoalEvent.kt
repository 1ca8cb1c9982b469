/*
 * Exposes only a constant defaultValue of zero; no schema type is built.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuestionGoalEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuestionGoalEvent").build()
  }
}
