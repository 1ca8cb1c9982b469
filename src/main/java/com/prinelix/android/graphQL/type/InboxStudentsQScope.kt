/*
 * Holds three argument definitions and an ObjectType named InboxStudentsQScope, all shared through
 * the companion object and created once when it initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class InboxStudentsQScope {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

  	val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

  	val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()

  	val documentId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "discussionId").build()
  	val type = ObjectType.Builder("InboxStudentsQScope").build()
  }
}
