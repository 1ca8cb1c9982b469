/*
 * Companion init builds a Problem object type implementing IProblem, while type is the integer
 * zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Problem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Problem").interfaces(listOf(IProblem.type)).build()
  }
}
