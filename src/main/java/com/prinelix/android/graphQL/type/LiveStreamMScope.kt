/*
 * Holds an argument definition made with no arguments and the live stream scope object type built
 * by the shared helper.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LiveStreamMScope {
  companion object {
    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

    val join_arg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
    val type: ObjectType = ObjectType.Builder(name = "LiveStreamMScope").build()
  }
}
