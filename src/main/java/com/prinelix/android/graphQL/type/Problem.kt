/*
 * Companion init builds a Problem object type implementing IProblem, while type is the integer
 * zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Problem {
  companion object {
    val type: Int = 0

    init {
      ObjectType.Builder("Problem").interfaces(listOf(IProblem.type))
    }
  }
}
