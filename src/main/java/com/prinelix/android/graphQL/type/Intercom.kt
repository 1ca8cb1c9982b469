/*
 * Holds one shared ObjectType descriptor named Intercom, built in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Intercom {
  companion object {
    val type = ObjectType.Builder("Intercom").build()
  }
}
