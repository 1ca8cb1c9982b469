/*
 * Collects a practice-state flow and, each time it emits an AceVideo state, sends one analytics
 * event about the "ace this video" prompt. It reads the current video from the shared controller
 * state and looks up that video's course through the controller's course interactor. It then lists
 * the offered modes, converts the app's interface component into the Ampli enum, and passes
 * everything to the reference interactor. Other states, a missing video or a missing courseId send
 * nothing.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.amplitude.ampli.AceThisVideoBannerView
import com.prinelix.android.models.course.Course
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeInVideoInterfaceComponent
import kotlinx.coroutines.flow.MutableStateFlow

private class VideoContentPracticeObserver(
    private val flow: MutableStateFlow<VideoPracticeState?>,
    private val controller: VideoContentController,
    private val state: VideoContentControllerFlow,
) {
    suspend fun run() {
        // Collecting a MutableStateFlow never completes, so run suspends until its coroutine is
        // cancelled.
        flow.collect { practiceState ->
            if (practiceState is VideoPracticeState.AceVideo) {
                val video = state.video
                val component =
                    when {
                        // Fullscreen playback is reported as BANNER and everything else as MODAL,
                        // so this observer never reports SIDE_PANEL.
                        practiceState.isFullscreen -> PracticeInVideoInterfaceComponent.BANNER
                        else -> PracticeInVideoInterfaceComponent.MODAL
                    }
                if (video != null) {
                    val courseId = video.courseId
                    if (courseId != null) {
                        // Reads only the course's current value, without waiting; if it is null,
                        // the event is sent with a null course name.
                        val course = controller.courseInteractor.observe<Course>(courseId).value
                        // For example, with both practice and memorize set the modes are
                        // ["Practice", "Memorize"]; with neither set, an empty array is sent.
                        val modes = ArrayList<String>()
                        if (practiceState.quiz != null) {
                            modes.add("Practice")
                        }
                        if (practiceState.memoCardCollection != null) {
                            modes.add("Memorize")
                        }
                        // Maps one to one by name, and is exhaustive over the enum, so adding a
                        // component to it requires a new branch here.
                        val userInterfaceComponent =
                            when (component) {
                                PracticeInVideoInterfaceComponent.MODAL -> AceThisVideoBannerView.UserInterfaceComponent.MODAL
                                PracticeInVideoInterfaceComponent.BANNER -> AceThisVideoBannerView.UserInterfaceComponent.BANNER
                                PracticeInVideoInterfaceComponent.SIDE_PANEL -> AceThisVideoBannerView.UserInterfaceComponent.SIDE_PANEL
                            }
                        controller.analyticsController.trackVideoBannerInteraction(
                            modes.toTypedArray(),
                            userInterfaceComponent,
                            video.memorizeProgress?.percent,
                            video.quizProgress?.percent,
                            video.id,
                            course?.englishName,
                            component,
                        )
                    }
                }
            }
        }
    }
}
