/*
 * Holds a zero Int type marker read when the daily goal event union initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class EarnTicketEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EarnTicketEvent").build()
  }
}
