/*
 * A BaseEvent subclass with nested PracticeType and QuizType enums; both are types distinct from
 * the identically named enums in other event classes, even where their constants and values match.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizStart : BaseEvent() {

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
}
