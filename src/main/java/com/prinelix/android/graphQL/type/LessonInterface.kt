/*
 * Holds the lesson interface type, built from its name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class LessonInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("LessonInterface").build()
  }
}
