/*
 * Holds two argument definitions and the StoryGroup object type, all created the first time the
 * companion is accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class StoryGroup {
  companion object {
    /**
     * Both argument definitions are built with no constructor arguments.
     */
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type: ObjectType = ObjectType.Builder("StoryGroup").build()
  }
}
