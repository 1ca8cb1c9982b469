/*
 * Exposes a constant typeIndex of zero, which the matching payload reads.
 */
package com.prinelix.android.graphQL.type

class SystemRateUsSendSuccess {
  companion object {
    val typeIndex: Int = 0
  }
}
