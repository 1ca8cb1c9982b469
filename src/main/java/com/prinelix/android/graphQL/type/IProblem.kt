/*
 * Holds one shared InterfaceType descriptor named IProblem, built from its name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class IProblem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IProblem").build()
  }
}
