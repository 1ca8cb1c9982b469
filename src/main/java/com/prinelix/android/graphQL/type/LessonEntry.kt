/*
 * Exposes a zero placeholder; reading it runs the companion init, which touches
 * ResultEntryInterface.type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class LessonEntry {
  companion object {
    val placeholder: Int = 0

    init {
      ObjectType.Builder("LessonEntry")
          .interfaces(listOf(
        ResultEntryInterface.type
          ))
    }
  }
}
