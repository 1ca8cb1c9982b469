/*
 * Chooses the discussion screen title resource from the current args and the lesson content just
 * received, then emits the choice into titleResFlow. A new title is emitted for every content
 * value, so the title follows the latest content.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.R
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.lesson.LessonContent
import kotlinx.coroutines.flow.FlowCollector

class DiscussionTitleCollector(
    private val viewModel: DiscussionViewModel
) : FlowCollector<LessonContent?> {
    override suspend fun emit(value: LessonContent?) {
        val lessonContent = value
        val flows = viewModel.viewModelFlows
        flows.run {
            titleResFlow.emit(
                if (args?.lessonId.isNullOrBlank()) {
                    // Null content counts as non-video and gets the other-content title.
                    if (lessonContent?.type == ContentQuestionContentType.Video) {
                        R.string.discussion_screen_date_content_video_title
                    } else {
                        R.string.discussion_screen_date_content_other_title
                    }
                } else {
                    R.string.discussion_screen_date_lesson_title
                }
            )
        }
    }
}
