/*
 * A BaseEvent subclass with three nested enums for practice type, quiz type and finish type; each
 * constant stores its string in value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizFinish : BaseEvent() {

  public enum class PracticeType(
    public val value: String
  ) {
    QUIZ("Quiz"),
    PRACTICE_AFTER_VIDEO("Practice after video"),
    STORY_CHALLENGE("Story challenge"),
    PRACTICE_CENTER("Practice center"),
    EXAM_SIMULATOR("Exam simulator"),
    UNIFIED_PRACTICE("Unified practice"),
  }

  public enum class QuizType(
    public val value: String
  ) {
    CORE("Core"),
    REGULAR("Regular"),
  }

  /**
   * These values are lowercase, unlike the capitalized strings of the other two enums in this
   * class.
   */
  public enum class FinishType(
    public val value: String
  ) {
    TIMEOUT("timeout"),
    FINISH("finish"),
  }
}
