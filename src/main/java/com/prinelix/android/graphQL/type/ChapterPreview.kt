/*
 * Holds the ChapterPreview schema object type, built once when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ChapterPreview {
  val type: ObjectType = ObjectType.Builder("ChapterPreview").build()
}
