/*
 * Exposes only a zero placeholder; reading it loads the class.
 */
package com.prinelix.android.graphQL.type

class NewStreakEvent {
  companion object {
    val placeholder: Int = 0
  }
}
