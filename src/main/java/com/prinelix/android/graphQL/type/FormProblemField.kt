/*
 * Holds the FormProblemField object type, which the shared helper builds once.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class FormProblemField {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("FormProblemField")
  }
}
