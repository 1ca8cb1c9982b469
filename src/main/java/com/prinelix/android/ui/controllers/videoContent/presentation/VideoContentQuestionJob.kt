/*
 * Pauses the lesson video, opens the in-video question dialog for the current video's course, and
 * then holds the caller for 600 ms.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.models.lesson.video.QuestionInVideo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VideoContentQuestionJob(
    private val controller: VideoContentController,
    private val video: QuestionInVideo?,
) {
    suspend fun run() {
        controller.lessonContentController.pauseVideo()
        // Launched in the controller's scope so that the course lookup does not block run; the
        // work stops silently if there is no video or courseId.
        controller.coroutineScope.launch {
            val video = controller.controllerState.value.video ?: return@launch
            val courseId = video.courseId ?: return@launch
            VideoContentControllerAction(controller, this@VideoContentQuestionJob.video, 1).invoke(controller.getCourse(courseId), video)
        }
        // run returns after this fixed pause whether or not the launched work has finished.
        delay(600L)
    }
}
