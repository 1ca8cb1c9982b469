/*
 * Builds the TermPractice object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class TermPractice {
  companion object {
    val type = ObjectType.Builder(name = "TermPractice").build()

  }
}
