/*
 * Local playback status: isStarted is true for both STARTED and COMPLETED, while isCompleted is
 * true only for COMPLETED.
 */
package com.prinelix.android.models.lesson.video

enum class VideoProgressStatus {
  STARTED, COMPLETED, UNKNOWN__;

  fun isStarted() = when (this) {
    STARTED, COMPLETED -> true
    UNKNOWN__ -> false
  }
  fun isCompleted() = when (this) {
    COMPLETED -> true
    STARTED, UNKNOWN__ -> false
  }
}
