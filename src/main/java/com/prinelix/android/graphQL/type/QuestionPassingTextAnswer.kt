/*
 * Holds two argument definitions and the object type; QuestionPassingAnswer reads firstArgument,
 * which initializes the whole companion, type included.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class QuestionPassingTextAnswer {
  companion object {
    val firstArgument = CompiledArgumentDefinition()

    val secondArgument = CompiledArgumentDefinition()

    val type: ObjectType = ApolloComposeHelpers.buildObjectType("QuestionPassingTextAnswer")
  }
}
