/*
 * The StoryMediaImage object type, a member of its union, with its argument definitions.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class StoryMediaImage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoryMediaImage").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
  }
}
