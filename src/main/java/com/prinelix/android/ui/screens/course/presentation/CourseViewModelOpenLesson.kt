/*
 * Opens a lesson, first switching the course term when the selected fast track differs from the
 * term's last one. The term is looked up by termFlow's id, or by an empty id when termFlow is
 * empty.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openLesson(
    viewModel: CourseViewModel,
    lessonId: String
) {
    val course = viewModel.fetchCourse()
    // With no course, it logs and returns, so no lesson opens.
    if (course == null) {
        LogUtil.logErrorDetails(this, "currentCourse is empty. Please check it")
        return
    }
    val interactor = viewModel.termInteractorLazy.value
    val term = interactor.getTerm(
        viewModel.viewModelFlows.termFlow.value?.id.orEmpty(),
        false,
        null
    )
    val termFastTrack = term?.lastFastTrack?.id
    val selectedFastTrack = viewModel.viewModelFlows.fastTrackState.value.selectedFastTrackId
    // Equal values, including both null, skip saving and switching. Otherwise the selection is
    // saved against the term and the course term is reopened.
    if (selectedFastTrack != termFastTrack) {
        viewModel.progressInteractorLazy.value.saveFastTrack(
            termId = term?.id.orEmpty(),
            fastTrackId = selectedFastTrack.orEmpty()
        )
        viewModel.courseController.openCourseTerm(
            fastTrackId = selectedFastTrack,
            currentCourse = course,
            term = viewModel.viewModelFlows.termFlow.value
        )
    }
    // The lesson always opens with the selected fast track, whether it changed or not.
    viewModel.lessonControllerLazy.value.openMaterial(
        courseId = course.id.orEmpty(),
        lessonId = lessonId,
        fastTrackId = selectedFastTrack,
        contentId = ContentId.Empty
    )
}
