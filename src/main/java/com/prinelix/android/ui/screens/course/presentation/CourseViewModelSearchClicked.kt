/*
 * Starts course search by running searchCourse inside withLoading.
 */
package com.prinelix.android.ui.screens.course.presentation

internal suspend fun CourseViewModel.searchClicked() {
    withLoading {
        searchCourse()
    }
}
