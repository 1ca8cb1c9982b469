/*
 * Exposes a zero placeholder; reading it runs the companion init, which touches
 * ResultEntryInterface.type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class LessonEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LessonEntry").interfaces(listOf(ResultEntryInterface.type)).build()
  }
}
