/*
 * Sends a streak tutorial view event to Amplitude through the generated ampli tracker, tagging it
 * with the current and fallback screen names and the tutorial type.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.streaks

import android.content.Context
import com.amplitude.ampli.StreakTutorialView
import com.amplitude.ampli.ampli
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class StreaksAnalyticsController @Inject constructor(
    @ApplicationContext context: Context
) : BaseAnalyticsController(context), IStreaksAnalyticsController {

    /**
     * This is not declared in IStreaksAnalyticsController, so callers need the concrete class to
     * reach it. Both screen names are read when the call is made.
     */
    fun trackTutorialView(type: StreakTutorialView.Type) {
        val sourceScreenName = getCurrentAnalyticsScreenName()
        val previousSourceScreenName = getFallbackScreenName()

        val event = StreakTutorialView()
        event.eventType = "Streak tutorial view"
        // The map holds type.value rather than the type itself, and fallbackScreenName is sent
        // under the previous source screen key.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreenName,
            "source screen" to sourceScreenName,
            "type" to type.value,
        )
        ampli.track(event)
    }
}
