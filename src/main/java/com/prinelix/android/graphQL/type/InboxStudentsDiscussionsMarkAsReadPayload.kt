/*
 * Holds one shared UnionType descriptor named InboxStudentsDiscussionsMarkAsReadPayload, created
 * in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class InboxStudentsDiscussionsMarkAsReadPayload {
  companion object {
    val type: UnionType = UnionType("InboxStudentsDiscussionsMarkAsReadPayload")
  }
}
