/*
 * A BaseEvent subclass with one nested enum; its values mix styles, joined words like
 * "DrabeRex" beside spaced ones like "Exam simulator", so they must be matched exactly as
 * written.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuestionAsk : BaseEvent() {

  public enum class ContentType(
    public val value: String
  ) {
    OFFLINE_MATERIAL("DrabeRex"),
    QUESTION("Question"),
    STUDY_GUIDE("LannoZa"),
    VIDEO("Video"),
    QUIZ("Quiz"),
    EXAM_SIMULATOR("Exam simulator"),
  }
}
