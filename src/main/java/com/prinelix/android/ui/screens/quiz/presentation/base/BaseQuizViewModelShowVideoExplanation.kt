/*
 * Shows a video as the quiz explanation. It loads the video and stores its resolved feature as the
 * explanation speed, then displays the video as lesson content.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.screens.quiz.domain.entity.updateExplanation

internal suspend fun BaseQuizViewModel<*>.showVideoExplanation(video: Video) {
    videoContentController.loadVideo(video)
    val feature = videoContentController.resolveFeature(video)
    // Apply the video's playback speed to the explanation state
    viewModelFlows.updateExplanation { it.copy(speed = feature) }
    // The video is wrapped by LessonContent.create for display, and the lesson content state is
    // reset right after it is shown.
    lessonContentController.showLessonContent(LessonContent.create(video))
    lessonContentController.resetLessonContent()
}
