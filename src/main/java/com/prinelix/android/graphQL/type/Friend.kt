/*
 * Builds the Friend object type with FriendInterface as its only interface, which loads that
 * interface first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Friend {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Friend")
          .interfaces(listOf(FriendInterface.type))
          .build()
  }
}
