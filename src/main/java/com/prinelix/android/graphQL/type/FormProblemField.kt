/*
 * Holds the FormProblemField object type, which the shared helper builds once.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class FormProblemField {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "FormProblemField").build()
  }
}
