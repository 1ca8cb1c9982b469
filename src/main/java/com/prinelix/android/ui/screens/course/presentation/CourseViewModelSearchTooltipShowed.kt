/*
 * Records that the search tooltip was shown for the current course by adding the course id to a
 * string set in the tutorial controller's preferences. The whole read-modify-write runs under the
 * view model's mutex, so overlapping calls that take that mutex cannot overwrite each other's
 * additions.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class CourseViewModelSearchTooltipShowed(private val viewModel: CourseViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.mutex.withLock {
            val currentCourse = viewModel.fetchCourse()
            with(viewModel) {
                if (currentCourse?.id != null) {
                    tutorialControllerLazy.value.preferences.run {
                        // The stored set is copied into a new mutable set before adding, so the
                        // instance returned by preferences is not modified. Adding an id that is
                        // already present leaves the set unchanged.
                        val shown = getStringSet(
                            "SEARCH_TOOLTIP_SHOWED_COURSES",
                            emptySet()
                        )
                            .orEmpty()
                            .toMutableSet()
                            .apply {
                                add(currentCourse.id)
                            }
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background.
                        edit()
                            .putStringSet(
                                "SEARCH_TOOLTIP_SHOWED_COURSES",
                                shown
                            )
                            .apply()
                    }
                } else {
                    // Reached when fetchCourse returns null or a course without an id, and then
                    // nothing is stored.
                    LogUtil.logErrorDetails(
                        className = scope,
                        message = "Course flow or ID is null when triyng to run searchTooltipShowed "
                    )
                }
            }
        }
    }
}
