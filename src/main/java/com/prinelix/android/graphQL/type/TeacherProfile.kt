/*
 * Builds the TeacherProfile object type with ApolloComposeHelpers and keeps four independent
 * compiled argument definitions, each a fresh instance, all created together when the companion
 * first loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition

class TeacherProfile {
  companion object {
    val firstArgument = CompiledArgumentDefinition()
    val secondArgument = CompiledArgumentDefinition()
    val thirdArgument = CompiledArgumentDefinition()
    val fourthArgument = CompiledArgumentDefinition()

    val objectType = ApolloComposeHelpers.buildObjectType(
        "TeacherProfile"
    )

  }
}
