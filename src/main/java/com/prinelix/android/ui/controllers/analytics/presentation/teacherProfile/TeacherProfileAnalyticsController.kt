/*
 * Implements teacher profile analytics by building one generated Amplitude event per action and
 * sending it through ampli. Every method follows the same steps. It reads screen names from
 * resolveScreenName() and, for some events, currentScreenName(). It then sets the event type
 * string and replaces the event properties with a map of those names and the teacher slug. Finally
 * it tracks the event. Only video views and shares also carry the previous source screen.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.teacherProfile

import android.content.Context
import com.amplitude.ampli.TeacherProfileChooseCourse
import com.amplitude.ampli.TeacherProfileInstagramButtonClick
import com.amplitude.ampli.TeacherProfilePageView
import com.amplitude.ampli.TeacherProfileShare
import com.amplitude.ampli.TeacherProfileVideoView
import com.amplitude.ampli.ampli
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class TeacherProfileAnalyticsController @Inject constructor(
    @ApplicationContext context: Context
) : BaseAnalyticsController(context), ITeacherProfileAnalyticsController {

    /**
     * Sends two properties. The previous screen is left out here, unlike in trackVideoView and
     * shareTeacherProfile.
     */
    override fun trackPageView(teacherSlug: String) {
        val sourceScreen = resolveScreenName()
        val event = TeacherProfilePageView()
        event.eventType = "Teacher profile page view"
        // The map keys are the property names as reported, so renaming a key changes the data sent
        // for this event.
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
            "teacher slug" to teacherSlug,
        )
        ampli.track(event)
    }

    override fun trackVideoView(teacherSlug: String) {
        // Both names are read before the event is built, so each property holds the value at the
        // moment of the call.
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = TeacherProfileVideoView()
        event.eventType = "Teacher profile video view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "teacher slug" to teacherSlug,
        )
        ampli.track(event)
    }

    /**
     * Sends the same two properties as trackPageView: the source screen and the slug.
     */
    override fun trackChooseCourse(teacherSlug: String) {
        val sourceScreen = resolveScreenName()
        val event = TeacherProfileChooseCourse()
        event.eventType = "Teacher profile choose course"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
            "teacher slug" to teacherSlug,
        )
        ampli.track(event)
    }

    override fun trackInstagramButtonClick(teacherSlug: String) {
        val sourceScreen = resolveScreenName()
        val event = TeacherProfileInstagramButtonClick()
        event.eventType = "Teacher profile instagram button click"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
            "teacher slug" to teacherSlug,
        )
        ampli.track(event)
    }

    /**
     * Although it has no track prefix, this method only records the share event and performs no
     * sharing itself.
     */
    override fun shareTeacherProfile(teacherSlug: String) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = TeacherProfileShare()
        event.eventType = "Teacher profile share"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "teacher slug" to teacherSlug,
        )
        ampli.track(event)
    }
}
