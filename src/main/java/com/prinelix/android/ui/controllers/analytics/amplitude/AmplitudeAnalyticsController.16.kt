/*
 * Sends two analytics events through the Amplitude ampli tracker, tagging each with screen names
 * from BaseAnalyticsController. Each method reads the current screen name, then the resolved one,
 * builds a generated event, replaces its type and properties, and tracks it.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.ContentFeedbackScreenView
import com.amplitude.ampli.PracticeCenterClick
import com.amplitude.ampli.ampli
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController

class AmplitudeAnalyticsController : BaseAnalyticsController(), IAnalyticsController {

    override fun trackContentFeedbackView(contentId: String, contentType: ContentFeedbackScreenView.ContentType) {
        // Read first and recorded as the previous source screen, while resolveScreenName's result
        // becomes the source screen.
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = ContentFeedbackScreenView()
        event.eventType = "Content feedback screen view"
        // The whole property map is replaced, and contentType contributes its value rather than
        // the enum itself.
        event.eventProperties = mutableMapOf<String, Any?>(
            "content id" to contentId,
            "content type" to contentType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackMiscEvent(
        courseId: String?,
        courseName: String?,
        lessonId: String?
    ) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = PracticeCenterClick()
        event.eventType = "Practice center click"
        // Null course or lesson arguments stay in the map as null entries.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }
}
