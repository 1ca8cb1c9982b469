/*
 * Holds three argument definitions and an ObjectType named InboxStudentsQScope, all shared through
 * the companion object and created once when it initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class InboxStudentsQScope {
  companion object {
    val firstArgument = CompiledArgumentDefinition()

  	val secondArgument = CompiledArgumentDefinition()

  	val thirdArgument = CompiledArgumentDefinition()

  	val type = ObjectType.Builder("InboxStudentsQScope").build()
  }
}
