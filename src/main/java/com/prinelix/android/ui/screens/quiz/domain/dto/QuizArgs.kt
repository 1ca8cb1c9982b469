/*
 * Carries the quiz screen's inputs: a questions source, lesson and preview, plus header, footer
 * and skip flags that default to true.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
open class QuizArgs(
    open val lessonId: String?,
    open val questionsSource: QuestionsSource,
    open val preview: CoursePreview?,
    open val discussion: InboxContentDiscussion? = null,
    open val title: String? = null,
    open val showHeader: Boolean = true,
    open val showFooter: Boolean = true,
    open val allowSkip: Boolean = true,
) : EmptyArgs() {

    /**
     * Non-null only when the source is QuizId, taking its lessonId; any other source gives null.
     */
    open val quizLessonId: String? =
        (this.questionsSource as? QuestionsSource.QuizId)?.lessonId

    val previewId: String?
        get() = preview?.id
}
