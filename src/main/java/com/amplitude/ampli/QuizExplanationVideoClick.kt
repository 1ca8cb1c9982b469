/*
 * A BaseEvent subclass whose own Answer enum maps RIGHT and WRONG to "right" and "wrong".
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizExplanationVideoClick : BaseEvent() {

  public enum class Answer(
    public val value: String
  ) {
    RIGHT("right"),
    WRONG("wrong"),
  }
}
