/*
 * Bundles a practice-center question source, an optional course preview and a question id into
 * parcelable QuizArgs, the question id going in as its first (lesson id) argument.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark

import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class PracticeCenterBookmarkQuizArgs(
    override val questionsSource: QuestionsSource.PracticeCenter,
    override val preview: CoursePreview?,
    val questionId: String
) : QuizArgs(
    questionId,
    questionsSource,
    preview,
)
