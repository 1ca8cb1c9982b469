/*
 * Holds two argument definitions and an ObjectType named InboxStudentsContentQuestionsMScope, all
 * shared through the companion object and created once when it initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class InboxStudentsContentQuestionsMScope {
  companion object {
    val firstArgument = CompiledArgumentDefinition()

  	val secondArgument = CompiledArgumentDefinition()

  	val type = ObjectType.Builder("InboxStudentsContentQuestionsMScope").build()
  }
}
