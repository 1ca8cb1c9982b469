/*
 * Creates the lesson content preview union once, when its companion first loads, after touching
 * each member type's companion; VideoPreview is loaded through a different field with the same
 * effect.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class LessonContentPreview {
  companion object {
    val type: UnionType = UnionType("LessonContentPreview")
  }
}
