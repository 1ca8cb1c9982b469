/*
 * Builds the TeacherAutomatedQuestion object type once through ApolloComposeHelpers when first
 * accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType


class TeacherAutomatedQuestion {
  companion object {
    val type = ObjectType.Builder(name = "TeacherAutomatedQuestion").build()

  }
}
