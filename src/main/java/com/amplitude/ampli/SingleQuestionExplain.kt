/*
 * Analytics event for viewing a single question's explanation, typed by question difficulty or
 * source.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * A user looks at the explanation of a single question
 */
@StabilityInferred(parameters = 0)
class SingleQuestionExplain() : BaseEvent() {
    /**
     * Holds the same four labels as SingleQuestionView.QuestionType but is a separate type, so a
     * constant from one cannot be passed where the other is expected.
     */
    enum class QuestionType(val value: String) {
        CORE("Core"),
        REGULAR("Regular"),
        HARD("Hard"),
        PAST_EXAM_QUESTION("Past exam question");
    }
}
