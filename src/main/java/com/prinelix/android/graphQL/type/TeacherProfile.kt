/*
 * Builds the TeacherProfile object type with ApolloComposeHelpers and keeps four independent
 * compiled argument definitions, each a fresh instance, all created together when the companion
 * first loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class TeacherProfile {
  companion object {
    val avatarFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()

    val avatarSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "dpr").build()

    val coverImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "coverImageFirst").build()

    val coverImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "coverImageSecond").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fourth").build()

    val type = ObjectType.Builder(name = "TeacherProfile").build()

  }
}
