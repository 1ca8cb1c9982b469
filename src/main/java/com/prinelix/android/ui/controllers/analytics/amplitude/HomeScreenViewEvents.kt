/*
 * Builds and tracks a home screen view event with course, screen and optional streak properties.
 * It waits on the user flow first, then reads both screen names, and merges the streak entries
 * only when they are present.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.HomeScreenView
import com.amplitude.ampli.ampli
import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// Sends "Home screen view" once a user is available
internal suspend fun AmplitudeAnalyticsController.recordHomeScreenView(
    courseNames: ArrayList<String>,
    totalCourses: Int,
    previousStreakCount: Int?,
    previousStreakStatus: HomeScreenView.StreakStatus?
) {
    userInteractor.observe<User>(userInteractor.cacheName).filterNotNull().first()
    // ArrayList toString yields text such as "[Math, English]", which is sent as a single property
    // value.
    val courseNamesText = courseNames.toString()
    val sourceScreenName = resolveScreenName()
    val previousSourceScreenName = currentScreenName()

    ampli.track(
        HomeScreenView().apply {
            eventType = "Home screen view"
            // listOfNotNull drops null streak values, so a count of 5 with a null status adds only
            // "streak length" to the four fixed properties.
            eventProperties = (mapOf(
                "course name" to courseNamesText,
                "course total" to totalCourses,
                "previous source screen" to previousSourceScreenName,
                "source screen" to sourceScreenName
            ) + listOfNotNull(
                previousStreakCount?.let { "streak length" to it },
                previousStreakStatus?.let { "streak status" to it.value }
            )).toMutableMap()
        }
    )
}
