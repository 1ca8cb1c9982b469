/*
 * Opens a lesson, first switching the course term when the selected fast track differs from the
 * term's last one. The term is looked up by errorFlow's id, or by an empty id when errorFlow is
 * empty.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.utils.d
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openLesson(
    viewModel: CourseViewModel,
    lessonId: String
) {
    val course = viewModel.fetchCourse()
    // With no course, it logs and returns, so no lesson opens.
    if (course == null) {
        d("currentCourse is empty. Please check it")
        return
    }
    val interactor = viewModel.termInteractorLazy.value
    val term = interactor.getTerm(
        viewModel.viewModelFlows.errorFlow.value?.id.orEmpty(),
        false,
        null
    )
    val termFastTrack = term?.lastFastTrack?.fastTrackId
    val selectedFastTrack = viewModel.viewModelFlows.fastTrackState.value.selectedFastTrackId
    // Equal values, including both null, skip saving and switching. Otherwise the selection is
    // saved against the term and the course term is reopened.
    if (selectedFastTrack != termFastTrack) {
        viewModel.progressInteractorLazy.value.saveFastTrack(
            termId = term?.id.orEmpty(),
            fastTrackId = selectedFastTrack
        )
        viewModel.courseController.openCourseTerm(
            termId = selectedFastTrack,
            currentCourse = course,
            currentTerm = viewModel.viewModelFlows.errorFlow.value
        )
    }
    // The lesson always opens with the selected fast track as termId, whether it changed or not.
    viewModel.lessonControllerLazy.value.showLesson(
        courseId = course.id.orEmpty(),
        lessonId = lessonId,
        termId = selectedFastTrack
    )
}
