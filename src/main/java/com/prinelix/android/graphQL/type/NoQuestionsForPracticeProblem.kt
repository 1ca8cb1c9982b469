/*
 * Exposes a zero placeholder; reading it runs the companion init, which starts a builder with
 * IProblem.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class NoQuestionsForPracticeProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NoQuestionsForPracticeProblem").interfaces(listOf(IProblem.type)).build()
  }
}
