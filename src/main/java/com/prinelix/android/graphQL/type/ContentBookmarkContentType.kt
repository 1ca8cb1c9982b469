/*
 * Maps four content kinds to identical rawValue strings. The EnumType lists those four in order
 * and omits UNKNOWN__, and because type lacks @JvmField, Java reaches it through a getter.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ContentBookmarkContentType(
  public val rawValue: String
) {
  Video("Video"),
  DrabeRex("DrabeRex"),
  Quiz("Quiz"),
  Question("Question"),
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType(name = "ContentBookmarkContentType", values =
        listOf("Video", "DrabeRex", "Quiz", "Question"))
  }
}
