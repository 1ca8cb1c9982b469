/*
 * Holds the object type named Filters, which the shared helper builds once on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Filters {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "Filters").build()
  }
}
