/*
 * A BaseEvent subclass whose single nested enum, ButtonLocation, pairs each of its two constants
 * with a capitalized string value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizFixMistakes : BaseEvent() {

  public enum class ButtonLocation(
    public val value: String
  ) {
    QUIZ_RESULT("Quiz result"),
    UNIFIED_PRACTICE("Unified practice"),
  }
}
