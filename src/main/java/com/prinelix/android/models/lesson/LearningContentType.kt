/*
 * Enumerates three learning content kinds: quiz, video and practice center.
 */
package com.prinelix.android.models.lesson

enum class LearningContentType {
  QUIZ,
  VIDEO,
  PRACTICE_CENTER,
}
