/*
 * Gives FormProblem a typeTag of zero, and its companion init sets up an object type builder with
 * the IFormProblem and IProblem interfaces.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * problem for a failed forms request
 */
class FormProblem {
  companion object {
    val typeTag: Int = 0

    init {
      // The builder is set up with its interfaces but never built
      ObjectType.Builder("FormProblem")
          .interfaces(listOf(IFormProblem.type, IProblem.type))
    }
  }
}
