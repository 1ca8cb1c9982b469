/*
 * Analytics event for opening a statistic's description; the enum names which statistic was
 * opened.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User views the description of a statistic
 */
@StabilityInferred(parameters = 0)
class StatisticsDescriptionView() : BaseEvent() {
    enum class StatisticsName(val value: String) {
        STUDY_DURATION("Study Duration"),
        VIDEOS_WATCHED("Videos watched"),
        QUESTIONS_ANSWERED("Questions Answered"),
        DUCK_CHALLENGE("Duck Challenge"),
        /**
         * The constant Q_A carries "Q&A". Labels keep their own capitalization, for example "Study
         * Duration" versus "Videos watched", so value strings must be matched exactly.
         */
        Q_A("Q&A");
    }
}
