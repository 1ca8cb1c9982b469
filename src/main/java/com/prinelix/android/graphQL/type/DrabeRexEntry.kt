/*
 * Companion init builds an DrabeRexEntry object type implementing ResultEntryInterface,
 * while type itself is the integer zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class DrabeRexEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "DrabeRexEntry").interfaces(listOf(ResultEntryInterface.type)).build()
  }
}
