/*
 * Holds the object type named Guide, which the shared helper builds once.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Guide {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "Guide").build()
  }
}
