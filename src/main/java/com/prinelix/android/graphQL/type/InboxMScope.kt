/*
 * Holds one shared ObjectType descriptor named InboxMScope, built in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InboxMScope {
  companion object {
    val type = ObjectType.Builder("InboxMScope").build()
  }
}
