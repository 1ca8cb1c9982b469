/*
 * A BaseEvent subclass with no body except a nested enum that maps each constant to its string
 * value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class PushNotificationsRequestView : BaseEvent() {

  public enum class Title(
    public val value: String
  ) {
    LETS_TURN_ON_NOTIFICATIONS("Lets turn on notifications"),
    QUESTION_SENT("Question sent"),
  }
}
