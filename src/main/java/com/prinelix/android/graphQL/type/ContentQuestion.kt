/*
 * Holds the ContentQuestion ObjectType and two argument definitions. Kotlin initialises companion
 * properties from top to bottom, so both arguments exist before the type is built.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ContentQuestion {
  companion object {
    val contentQuestionArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val contentQuestionArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val contentQuestionType: ObjectType = ApolloComposeHelpers.buildObjectType("ContentQuestion")
  }
}
