/*
 * Holds two argument definitions and the CourseMemoCardMScope object type as companion values,
 * each built once when the companion is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import helpers.Outlines

class CourseMemoCardMScope {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val type: ObjectType = Outlines.objectType("CourseMemoCardMScope")
  }
}
