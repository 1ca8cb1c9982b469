/*
 * Exposes only a zero placeholder; reading it loads the class.
 */
package com.prinelix.android.graphQL.type

class NewStreakAndFreezeEvent {
  companion object {
    val placeholder: Int = 0
  }
}
