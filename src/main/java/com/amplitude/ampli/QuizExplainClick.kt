/*
 * A BaseEvent subclass whose nested Answer enum maps RIGHT and WRONG to lowercase value strings.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuizExplainClick : BaseEvent() {

  public enum class Answer(
    public val value: String
  ) {
    RIGHT("right"),
    WRONG("wrong"),
  }
}
