/*
 * Exposes a single constant, value, fixed at 0 on the companion.
 */
package com.prinelix.android.graphQL.type

class CoreChallengeQuestionPassing {
  companion object {
    val value: Int = 0
  }
}
