/*
 * A BaseEvent subclass with two nested enums. Its PracticeType is a distinct type from same-named
 * enums in other event classes, so a constant must be mapped by name or value to pass between
 * them.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizExit : BaseEvent() {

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
