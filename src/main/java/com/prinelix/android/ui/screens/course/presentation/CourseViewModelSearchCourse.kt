/*
 * Opens course search for the current course. It first sends an error-shown analytics event, then
 * picks the navigation path from feature flags.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchArgs

internal suspend fun CourseViewModel.searchCourse() {
    // Without args or a course id nothing runs, not even the analytics event.
    val courseId = viewModelFlows.args?.courseId ?: return
    val course = fetchCourse()
    analyticsController.trackErrorShown(
        courseId = courseId,
        courseName = course?.englishNameOrEmpty.orEmpty()
    )
    // A missing course or name gives an empty name in the search args.
    val name = course?.name ?: ""
    // Both flags must be on to use navigator with the compose endpoint; otherwise
    // navigationController gets the older endpoint with the same args.
    val featureCourseSearch = featureController.isEnabled(Feature.COURSE_SEARCH_MIGRATION) &&
            featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)
    if (featureCourseSearch) {
        navigator.navigate(
            endpoint = NavEndpoint.COURSE_SEARCH_COMPOSE,
            args = CourseSearchArgs(
                courseId = courseId,
                courseName = name
            )
        )
    } else {
        navigationController.navigate(
            endpoint = NavEndpoint.COURSE_SEARCH,
            args = CourseSearchArgs(
                courseId = courseId,
                courseName = name
            )
        )
    }
}
