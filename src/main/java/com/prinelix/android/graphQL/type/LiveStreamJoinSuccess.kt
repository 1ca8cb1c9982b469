/*
 * Exposes a zero placeholder that the join payload union reads to load this class.
 */
package com.prinelix.android.graphQL.type

class LiveStreamJoinSuccess {
  companion object {
    val placeholder: Int = 0
  }
}
