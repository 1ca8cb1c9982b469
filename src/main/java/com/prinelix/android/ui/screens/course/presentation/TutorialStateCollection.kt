/*
 * Feeds every tutorial progress state to the analytics-reporting collector.
 */
package com.prinelix.android.ui.screens.course.presentation

suspend fun CourseViewModel.collectTutorialState() {
    val flows = viewModelFlows as CourseFlows
    flows.tutorialStateFlow.collect(CourseTutorialCollector(this))

}
