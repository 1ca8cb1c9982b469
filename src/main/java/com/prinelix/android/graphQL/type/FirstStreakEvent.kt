/*
 * Exposes only the companion constant typeTag, which is fixed at zero.
 */
package com.prinelix.android.graphQL.type

class FirstStreakEvent {
  companion object {
    val typeTag: Int = 0
  }
}
