/*
 * Handles the two per-video callbacks a course and video trigger, picking the branch by mode. Mode
 * 0 reads the payload as a new speed, reports it to analytics and, when it differs from the
 * course's stored speed, saves it on the controller's coroutine scope. Any other mode reads the
 * payload as an in-video question and navigates to its dialog with analytics context. It reaches
 * the controller's lazy analytics and navigation services and its player UI state.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsVideoSpeed
import com.prinelix.android.ui.dialogs.questionInVideo.domain.dto.QuestionInVideoAnalyticData
import com.prinelix.android.ui.dialogs.questionInVideo.domain.dto.QuestionInVideoArgs

import kotlinx.coroutines.launch

/**
 * Course/video callback of [VideoContentController].
 * Mode 0: [payload] is the new [VideoSpeedRate]; the change is tracked and saved for the course.
 * Any other mode: [payload] is the [QuestionInVideo] to open in its dialog.
 */
class VideoContentControllerAction(
    val controller: VideoContentController,
    val payload: Any?,
    val mode: Int
) : (Course?, Video) -> Unit {

    /**
     * Runs synchronously except for the save, which is launched and not awaited.
     */
    override fun invoke(course: Course?, video: Video) {
        when (mode) {
            0 -> {
                // A payload that is not a VideoSpeedRate throws ClassCastException here, before
                // anything is tracked.
                val rate = payload as VideoSpeedRate
                // Tracking always happens, even when the speed matches the stored one and nothing
                // is saved.
                controller.analyticsController.trackLessonVideoSpeedChange(
                    course?.grade?.englishName,
                    course?.englishNameOrEmpty.orEmpty(),
                    course?.userSubscription.toAnalyticsSubscriptionStatus(),
                    video.getLessonId() ?: "",
                    video.name,
                    when (rate) {
                        // The when is exhaustive over VideoSpeedRate, so adding a speed constant
                        // fails compilation until it is mapped here.
                        VideoSpeedRate.SPEED_0_75 -> AnalyticsVideoSpeed.SPEED_0_75
                        VideoSpeedRate.SPEED_NORMAL -> AnalyticsVideoSpeed.SPEED_NORMAL
                        VideoSpeedRate.SPEED_1_25 -> AnalyticsVideoSpeed.SPEED_1_25
                        VideoSpeedRate.SPEED_1_5 -> AnalyticsVideoSpeed.SPEED_1_5
                        VideoSpeedRate.SPEED_1_75 -> AnalyticsVideoSpeed.SPEED_1_75
                        VideoSpeedRate.SPEED_2_0 -> AnalyticsVideoSpeed.SPEED_2_0
                    }
                )
                // A non-null id proves course is non-null, which lets course.videoSpeed be read
                // without a safe call. Example: stored SPEED_NORMAL, chosen SPEED_1_5 launches a
                // save; choosing SPEED_NORMAL again skips it.
                val courseId = course?.id
                // Only persist the speed when it differs from the course's saved one
                if (courseId != null && courseId.isNotEmpty() && course.videoSpeed != rate) {
                    // Launched so the caller is not blocked; the result is not observed here.
                    controller.coroutineScope.launch {
                        controller.saveVideoSpeedInteractor.saveVideoSpeed(courseId, rate)
                    }
                }
            }

            else -> {
                // isFullscreen is null when no player UI state exists yet.
                controller.navigationController.navigate(NavEndpoint.QUESTION_IN_VIDEO,
                    QuestionInVideoArgs(
                        analyticData = QuestionInVideoAnalyticData(
                            contentId = video.id,
                            courseId = course?.id,
                            courseName = course?.englishNameOrEmpty,
                            lessonId = video.getLessonId(),
                            isFullscreen = controller.controllerState.value.playerUiState?.isFullscreen
                        ),
                        question = payload as QuestionInVideo
                    ))
            }
        }
    }
}
