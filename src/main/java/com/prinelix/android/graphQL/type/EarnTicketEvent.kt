/*
 * Holds a zero Int type marker read when the daily goal event union initializes.
 */
package com.prinelix.android.graphQL.type

class EarnTicketEvent {
  companion object {
    val type: Int = 0
  }
}
