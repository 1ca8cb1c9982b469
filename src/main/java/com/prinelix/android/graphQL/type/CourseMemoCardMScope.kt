/*
 * Holds two argument definitions and the CourseMemoCardMScope object type as companion values,
 * each built once when the companion is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseMemoCardMScope {
  companion object {
    val completeMemoGameArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "completeMemoGame").build()

    val submitAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitAnswer").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
    val type: ObjectType = ObjectType.Builder(name = "CourseMemoCardMScope").build()
  }
}
