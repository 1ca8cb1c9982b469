/*
 * Holds one argument definition and an ObjectType named InboxQScope, both shared through the
 * companion object.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class InboxQScope {
  companion object {
    val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

  	val type = ObjectType.Builder("InboxQScope").build()
  }
}
