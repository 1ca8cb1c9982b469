/*
 * Exposes the SystemLearningStopPayload union type, built in a run block whose last expression
 * becomes unionType on first companion access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class SystemLearningStopPayload {
  companion object {
    val type: UnionType = run {
      // Loads SystemLearningStopSuccess before the union is created.
      SystemLearningStopSuccess.type
      UnionType("SystemLearningStopPayload")
    }
  }
}
