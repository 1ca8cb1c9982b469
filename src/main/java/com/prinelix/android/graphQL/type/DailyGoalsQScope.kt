/*
 * Groups one argument definition and the object type for the daily goals scope; the two companion
 * values are independent of each other.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class DailyGoalsQScope {
  companion object {
    val finishedRaffleArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "finishedRaffle").build()

    val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

    val type: ObjectType = ObjectType.Builder("DailyGoalsQScope").build()
  }
}
