/*
 * A BaseEvent subclass whose nested QuizType enum offers only CORE and REGULAR, each with a
 * capitalized value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizReviewAnswers : BaseEvent() {

  public enum class QuizType(
    public val value: String
  ) {
    CORE("Core"),
    REGULAR("Regular"),
  }
}
