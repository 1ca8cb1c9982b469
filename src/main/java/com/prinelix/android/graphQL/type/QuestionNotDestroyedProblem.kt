/*
 * Holds a zero defaultValue; the companion init reads IProblem.type, so loading this class
 * initializes IProblem too.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuestionNotDestroyedProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuestionNotDestroyedProblem").interfaces(listOf(IProblem.type)).build()

    init { ObjectType.Builder("QuestionNotDestroyedProblem").interfaces(listOf(IProblem.type)) }
  }
}
