/*
 * Holds one argument definition and an ObjectType named InboxStudentsDiscussionsMScope, both
 * created when the companion initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class InboxStudentsDiscussionsMScope {
  companion object {
    val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

  	val type = ObjectType.Builder("InboxStudentsDiscussionsMScope").build()
  }
}
