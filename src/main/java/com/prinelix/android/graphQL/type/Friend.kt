/*
 * Builds the Friend object type with FriendInterface as its only interface, which loads that
 * interface first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Friend {
  companion object {
    val objectType: ObjectType =
        ObjectType.Builder("Friend")
          .interfaces(listOf(FriendInterface.interfaceType))
          .build()
  }
}
