/*
 * Defines an Amplitude BaseEvent subclass that adds only a nested enum of string-valued options.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class SubmitProblemWithOpenResponseAi() : BaseEvent() {

    /**
     * Each constant holds its label in value, which is written in CamelCase, unlike the upper-case
     * Kotlin constant name.
     */
    enum class QuestionPassingType(val value: String) {
        QUIZ_PASSING_QUESTION("QuizPassingQuestion"),
        PRACTICE_CENTER_QUESTION_PASSING_QUESTION("PracticeCenterQuestionPassingQuestion"),
        QUESTION_PASSING_QUESTION("QuestionPassingQuestion");
    }
}
