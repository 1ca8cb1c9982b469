/*
 * Extension on the view model that runs the open-course action as a suspending sequence whose
 * steps must run in order.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation

import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.controller.featureController.dto.Feature

/**
 * Closes the questions, waits for the lesson content and loads the course,
 * then opens it (navigating back first unless both migration features are on).
 */
internal suspend fun QRMaterialErrorViewModel.onOpenCourseClicked() {
    questionsController.closeQuestions(true)
    lessonContentController.awaitLessonLoad()
    // A missing course id is passed on as an empty string rather than stopping here.
    val courseId = viewState.courseId ?: ""
    // If fetchLessons returns null, the function stops without navigating or opening anything.
    val course = courseController.fetchLessons(courseId, true) ?: return
    if (featureController.isEnabled(Feature.COURSE_MIGRATION) && featureController.isEnabled(
            Feature.UULA_FUTURE_FROM_APP
        )
    ) {
        courseController.openCourse(course)
    } else {
        // Uses the same branching as onStart, so back navigation completes before openCourse runs.
        if (navigationController !is NavHostController) {
            navigationController.navigateBack()
        } else {
            NavigationController.popBackStack(navigationController as NavHostController)
        }
        courseController.openCourse(course)
    }
}
