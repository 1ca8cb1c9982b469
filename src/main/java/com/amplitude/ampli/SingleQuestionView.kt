/*
 * Analytics event for viewing a single question, labelled with one of four question types.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when a user views a question
 */
@StabilityInferred(parameters = 0)
class SingleQuestionView() : BaseEvent() {
    /**
     * A distinct type from SingleQuestionExplain.QuestionType even though both have identical
     * constants and labels.
     */
    enum class QuestionType(val value: String) {
        CORE("Core"),
        REGULAR("Regular"),
        HARD("Hard"),
        PAST_EXAM_QUESTION("Past exam question");
    }
}
