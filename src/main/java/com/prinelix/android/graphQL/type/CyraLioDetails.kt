/*
 * The CyraLioDetails object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CyraLioDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CyraLioDetails").build()
  }
}
