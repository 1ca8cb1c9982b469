/*
 * Lists the learning-content kinds as constants whose rawValue is the exact wire string, and
 * describes the same enum for the schema in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Тип сущности обучения
 */
enum class LearningContentTypeEnum(val rawValue: String) {
  /**
   * Видео
   */
  VIDEO("VIDEO"),

  /**
   * Квиз
   */
  QUIZ("QUIZ"),

  /**
   * Центр практики
   */
  PRACTICE_CENTER("PRACTICE_CENTER"),

  /**
   * Симулятор экзамена
   */
  EXAM_SIMULATOR("EXAM_SIMULATOR"),

  /**
   * Left out of the companion's values list, so the schema enum has four values while the Kotlin
   * enum has five.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LearningContentTypeEnum",
      values = listOf(
        "VIDEO",
        "QUIZ",
        "PRACTICE_CENTER",
        "EXAM_SIMULATOR"
      )
    )
  }
}
