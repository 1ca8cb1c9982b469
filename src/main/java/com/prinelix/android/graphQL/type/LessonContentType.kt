/*
 * Lists the lesson content kinds with mixed-case rawValue strings that must match the server
 * exactly, and the matching schema enum description.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Тип контента
 */
enum class LessonContentType(val rawValue: String) {
  /**
   * Видео
   */
  Video("Video"),

  /**
   * Конспект
   */
  DrabeRex("DrabeRex"),

  /**
   * Проверочный тест
   */
  Quiz("Quiz"),

  /**
   * Not in the companion's values list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LessonContentType",
      values = listOf(
        "Video",
        "DrabeRex",
        "Quiz"
      )
    )
  }
}
