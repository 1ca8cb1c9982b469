/*
 * Gives the companion a type value of the plain integer zero.
 */
package com.prinelix.android.graphQL.type

class PracticeCenter {
  companion object {
    val type: Int = 0
  }
}
