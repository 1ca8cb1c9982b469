/*
 * The InboxStudentsDiscussionsMarkAsReadSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InboxStudentsDiscussionsMarkAsReadSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxStudentsDiscussionsMarkAsReadSuccess").build()
  }
}
