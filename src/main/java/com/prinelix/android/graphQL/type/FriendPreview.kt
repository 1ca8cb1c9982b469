/*
 * Builds the FriendPreview object type with FriendInterface as its only interface, which loads
 * that interface first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class FriendPreview {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FriendPreview")
          .interfaces(listOf(FriendInterface.type))
          .build()
  }
}
