/*
 * Holds two argument definitions and the Department object type in its companion; all three are
 * created when the companion first initializes, in declaration order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Department {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type: ObjectType = ObjectType.Builder("Department").build()
  }
}
