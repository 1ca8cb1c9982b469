/*
 * Exposes a constant typeIndex of zero, which the matching payload reads.
 */
package com.prinelix.android.graphQL.type

class SystemLearningStartV2Success {
  companion object {
    val typeIndex: Int = 0
  }
}
