/*
 * Holds one shared InterfaceType descriptor named IFormProblem, built from its name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class IFormProblem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IFormProblem").build()
  }
}
