/*
 * Holds a zero defaultValue; the companion init reads ResultEntryInterface.type, initializing that
 * class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuizEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuizEntry").interfaces(listOf(ResultEntryInterface.type)).build()

    init { ObjectType.Builder("QuizEntry").interfaces(listOf(ResultEntryInterface.type)) }
  }
}
