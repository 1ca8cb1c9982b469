/*
 * A BaseEvent subclass with two nested enums, each constant holding its string in value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizQuestionSkip : BaseEvent() {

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

  /**
   * Here value equals the constant name, so valueOf(ACTIVE.value) returns ACTIVE, unlike enums
   * such as Answer whose values are lowercase.
   */
  public enum class SubscriptionStatus(
    public val value: String
  ) {
    ACTIVE("ACTIVE"),
    FREE("FREE"),
    EXPIRED("EXPIRED"),
  }
}
