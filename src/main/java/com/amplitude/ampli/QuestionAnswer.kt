/*
 * A BaseEvent subclass holding three independent nested enums, each constant pairing an identifier
 * with the string stored in its value property.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuestionAnswer : BaseEvent() {

  /**
   * The order of constants fixes each one's ordinal, so inserting a constant mid-list shifts the
   * ordinals of those after it.
   */
  public enum class QuestionType(
    public val value: String
  ) {
    CORE("Core"),
    REGULAR("Regular"),
    HARD("Hard"),
    PAST_EXAM_QUESTION("Past exam question"),
  }

  /**
   * PRACTICE_UNIFIED and UNIFIED_PRACTICE are separate constants with different values, "Practice
   * unified" and "Unified practice", so using one in place of the other changes the string
   * carried.
   */
  public enum class PracticeType(
    public val value: String
  ) {
    QUIZ("Quiz"),
    PRACTICE_AFTER_VIDEO("Practice after video"),
    STORY_CHALLENGE("Story challenge"),
    PRACTICE_CENTER("Practice center"),
    PRACTICE_UNIFIED("Practice unified"),
    EXAM_SIMULATOR("Exam simulator"),
    UNIFIED_PRACTICE("Unified practice"),
    SINGLE_QUESTION("Single question"),
  }

  public enum class AnimationType(
    public val value: String
  ) {
    ONE_CUP("One cup"),
    MULTIPLE_CUPS("Multiple cups"),
    ROCKET("Rocket"),
    FIVE_IN_A_ROW("Five in a row"),
    TEN_IN_A_ROW("Ten in a row"),
    FIFTEEN_IN_A_ROW("Fifteen in a row"),
    TWENTY_IN_A_ROW("Twenty in a row"),
    TWENTY_FIVE_IN_A_ROW("Twenty five in a row"),
    THIRTY_IN_A_ROW("Thirty in a row"),
  }
}
