/*
 * Exposes a zero placeholder that the MemoCard union reads to load this class.
 */
package com.prinelix.android.graphQL.type

class MemoCardText {
  companion object {
    val placeholder: Int = 0
  }
}
