/*
 * Exposes a zero placeholder; the first read of it runs the companion init, which reads
 * IProblem.type and names this problem type against that interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoreWatchedSecondsInvalidSecondsProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoreWatchedSecondsInvalidSecondsProblem").interfaces(listOf(IProblem.type)).build()
  }
}
