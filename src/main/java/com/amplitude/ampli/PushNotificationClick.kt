/*
 * A BaseEvent subclass with no fields or methods of its own; it only nests one enum whose
 * constants each hold a human-readable string in value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class PushNotificationClick : BaseEvent() {

  /**
   * value differs from the constant name, so valueOf("Streak reminder") throws
   * IllegalArgumentException; to look a string up, compare it against each constant's value
   * instead.
   */
  public enum class NotificationType(
    public val value: String
  ) {
    STUDY_REMINDER("Study reminder"),
    NEW_STORY("New story"),
    TEACHER_ANSWERED("Teacher answered"),
    STREAM_STARTED("Stream started"),
    TEACHER_AUTOMATED_QUESTION("Teacher automated question"),
    STORY_CHALLENGE("Story challenge"),
    NEW_FRIEND_REQUEST("New friend request"),
    USER_HAS_ACCEPTED_YOUR_FRIEND_REQUEST("User has accepted your friend request"),
    STREAK_REMINDER("Streak reminder"),
    EXAM_REPORT_IS_READY("Exam report is ready"),
    ZERO_FREEZES_LEFT("Zero freezes left"),
  }
}
