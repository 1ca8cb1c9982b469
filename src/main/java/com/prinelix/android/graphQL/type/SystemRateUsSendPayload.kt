/*
 * Exposes the SystemRateUsSendPayload union type, built in a run block whose last expression
 * becomes unionType on first use.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class SystemRateUsSendPayload {
  companion object {
    val type: UnionType = run {
      // Loads SystemRateUsSendSuccess before the union is created.
      SystemRateUsSendSuccess.type
      UnionType("SystemRateUsSendPayload")
    }
  }
}
