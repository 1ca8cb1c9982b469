/*
 * Builds video lesson content from the screen's navigation arguments and stores it in the shared
 * flow holder. It then emits that content, replaces the content info state with the video's name
 * and description, and only after that hands the content to the lesson content controller.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo
import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoArgs
import kotlinx.coroutines.flow.update

internal suspend fun SeparateVideoViewModel.initPlayerArgs() {
  // If the args or their video are missing, the function returns before any state changes.
  val videotableView = ((viewModelFlows as SeparateVideoFlow)
    .getArgs() as SeparateVideoArgs?)?.video ?: return
  val lessonContent = LessonContent.VideoContent(videotableView).also {
    (viewModelFlows as SeparateVideoFlow).apply {
      this.lessonContent = it
      lessonContentFlow.tryEmit(it)
    }.contentInfoState.update { old ->
      ContentInfo(
        title = it.video.name,
        description = it.video.description.orEmpty(),
        referred = it.video.references,
      )
    }
  }
  lessonContentController.updateContent(lessonContent)
}
