/*
 * Opens the unified practice screen, passing the fetched course's id and English name together
 * with the id of the term held in termFlow.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedArgs
import kotlinx.coroutines.CoroutineScope

internal class CourseViewModelOpenPractice(private val viewModel: CourseViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // A null termFlow value ends the call before fetchCourse runs, so there is no
            // navigation without a term.
            val currentTerm = viewModelFlows.termFlow.value ?: return
            val course = fetchCourse()

            // A null course still navigates, with empty strings for the course id and English
            // name.
            navigationController.navigate(
                endpoint = NavEndpoint.COURSE_PRACTICE_UNIFIED,
                args = CourseUnifiedArgs(
                    courseId = course?.id.orEmpty(),
                    courseEnglishName = course?.englishName.orEmpty(),
                    termId = currentTerm.id
                )
            )
        }
    }
}
