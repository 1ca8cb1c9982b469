/*
 * Holds one argument definition and an ObjectType named InboxStudentsContentAnswersMScope, both
 * created once when the companion object initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class InboxStudentsContentAnswersMScope {
  companion object {
    val createFeedbackArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "createFeedback").build()

    val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

  	val type = ObjectType.Builder("InboxStudentsContentAnswersMScope").build()
  }
}
