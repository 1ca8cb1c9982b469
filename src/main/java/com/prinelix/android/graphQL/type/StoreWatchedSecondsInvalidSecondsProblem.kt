/*
 * Exposes a zero placeholder; the first read of it runs the companion init, which reads
 * IProblem.type and names this problem type against that interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoreWatchedSecondsInvalidSecondsProblem {
  companion object {
    val placeholderValue: Int = 0

    init {
      ObjectType.Builder("StoreWatchedSecondsInvalidSecondsProblem")
          .interfaces(listOf(IProblem.type))
    }
  }
}
