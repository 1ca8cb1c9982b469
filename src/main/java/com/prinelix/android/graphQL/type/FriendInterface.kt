/*
 * Builds the FriendInterface interface type from its name alone, with no other settings.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class FriendInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("FriendInterface").build()
  }
}
