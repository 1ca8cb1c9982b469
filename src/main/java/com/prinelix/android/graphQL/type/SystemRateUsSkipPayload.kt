/*
 * Exposes the SystemRateUsSkipPayload union type, built in a run block whose last expression
 * becomes unionType on first use.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class SystemRateUsSkipPayload {
  companion object {
    val type: UnionType = run {
      // Loads SystemRateUsSkipSuccess before the union is created.
      SystemRateUsSkipSuccess.type
      UnionType("SystemRateUsSkipPayload")
    }
  }
}
