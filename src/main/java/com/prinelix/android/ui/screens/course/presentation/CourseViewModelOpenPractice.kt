/*
 * Opens the unified practice screen, passing the fetched course's id and English name together
 * with the id of the term held in errorFlow.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedArgs
import kotlinx.coroutines.CoroutineScope

internal class CourseViewModelOpenPractice(private val viewModel: CourseViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // A null errorFlow value ends the call before fetchCourse runs, so there is no
            // navigation without a term.
            val currentTerm = (viewModelFlows as CourseFlows).errorFlow.value ?: return
            val course = fetchCourse()

            // A null course still navigates, with empty strings for the course id and English
            // name.
            navigationController.navigate(
                endpoint = NavEndpoint.COURSE_PRACTICE_UNIFIED,
                courseUnifiedArgs = CourseUnifiedArgs(
                    courseId = course?.id.orEmpty(),
                    courseEnglishName = course?.englishName.orEmpty(),
                    termId = currentTerm.id
                )
            )
        }
    }
}
