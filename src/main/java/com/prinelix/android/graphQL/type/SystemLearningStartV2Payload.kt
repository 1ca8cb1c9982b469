/*
 * Exposes the SystemLearningStartV2Payload union type, built in a run block whose last expression
 * becomes unionType on first companion access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class SystemLearningStartV2Payload {
  companion object {
    val type: UnionType = run {
      // Loads SystemLearningStartV2Success before the union is created.
      SystemLearningStartV2Success.type
      UnionType("SystemLearningStartV2Payload")
    }
  }
}
