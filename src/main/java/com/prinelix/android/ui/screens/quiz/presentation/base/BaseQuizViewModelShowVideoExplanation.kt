/*
 * Shows a video as the quiz explanation. It loads the video and plays it at its resolved speed,
 * then displays the video as lesson content.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.Video

internal suspend fun BaseQuizViewModel<*>.showVideoExplanation(video: Video) {
    videoContentController.loadVideo(video)
    // Plays the explanation at the speed resolved for the video.
    videoContentController.setPlaybackSpeed(videoContentController.resolveFeature(video))
    lessonContentController.updateContent(LessonContent.create(video))
    lessonContentController.resetContentSelection()
}
