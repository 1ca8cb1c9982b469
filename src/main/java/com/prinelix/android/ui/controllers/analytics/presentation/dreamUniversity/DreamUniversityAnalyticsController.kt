/*
 * Builds and sends one Amplitude event, typed "Grade calculator ace exams click", whose two screen
 * properties come from BaseAnalyticsController's resolvers applied to dreamUniversityNavigation,
 * then hands it to ampli.track.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity

import android.content.Context
import com.amplitude.ampli.GradeCalculatorAceExamsClick
import com.amplitude.ampli.ampli
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class DreamUniversityAnalyticsController @Inject constructor(@ApplicationContext context: Context) :
    BaseAnalyticsController(context), IDreamUniversityAnalyticsController {

    fun trackGradeCalculatorAceExamsClick() {
        val screenValues = resolveScreenNameOrCurrent(dreamUniversityNavigation)
        val screenValuesSource = resolveScreenNameOrDefault(dreamUniversityNavigation)
        val event = GradeCalculatorAceExamsClick()
        event.eventType = "Grade calculator ace exams click"
        // The resolveScreenNameOrCurrent result is sent as "previous source screen" and the
        // resolveScreenNameOrDefault result as "source screen"; keep these pairings when editing
        // the keys.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to screenValues,
            "source screen" to screenValuesSource
        )
        ampli.track(event)
    }
}
