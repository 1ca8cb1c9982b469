/*
 * Holds the HomeMScope object type, which the shared helper builds once on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HomeMScope {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "HomeMScope").build()
  }
}
