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
    val type: ObjectType = ObjectType.Builder(name = "FormProblem").interfaces(listOf(IFormProblem.type,IProblem.type)).build()
  }
}
