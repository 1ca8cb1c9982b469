/*
 * Exposes only a constant defaultValue of zero; no schema type is built.
 */
package com.prinelix.android.graphQL.type

class QuestionGoalEvent {
  companion object {
    val defaultValue: Int = 0
  }
}
