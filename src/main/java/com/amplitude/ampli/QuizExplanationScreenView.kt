/*
 * A BaseEvent subclass nesting an Answer enum whose two constants carry lowercase value strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizExplanationScreenView : BaseEvent() {

  public enum class Answer(
    public val value: String
  ) {
    RIGHT("right"),
    WRONG("wrong"),
  }
}
