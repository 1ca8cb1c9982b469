/*
 * Copies the finished flag and score of each exam simulator preview into two banner states, the
 * playlist banner in the lesson flows and the video controller's banner. Each is changed only when
 * that banner exists and its simulator id equals the preview's id.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ExamSimulatorPreviewCollector(private val viewModel: LessonViewModel) : FlowCollector<ExamSimulatorPreview> {
    override suspend fun emit(value: ExamSimulatorPreview) {
        val flows = viewModel.viewModelFlows as LessonFlows
        // Null when the content list state is not a playlist or has no banner; nothing in the
        // flows is changed then.
        val bannerState = flows.contentListState.value.playlistOrNull()?.examSimulatorBannerState
        if (bannerState != null && bannerState.simulatorId == value.id) {
            // The update lambda may run again if the state changes concurrently; a state that is
            // no longer a playlist is returned unchanged.
            flows.contentListState.update { state ->
                state.playlistOrNull()?.copy(
                    examSimulatorBannerState = bannerState.copy(finished = value.finished, score = value.score)
                ) ?: state
            }
        }

        // The controller's banner is replaced in place, without emitting a new controller state
        val controllerState = viewModel.videoContentController.controllerState
        val controllerBannerState = controllerState.value.examSimulatorBannerState
        // Example: a banner with simulatorId 7 takes the finished flag and score of a preview with
        // id 7, but stays as it is for a preview with id 8.
        if (controllerBannerState != null && controllerBannerState.simulatorId == value.id) {
            controllerState.value.examSimulatorBannerState =
                controllerBannerState.copy(finished = value.finished, score = value.score)
        }
    }
}
