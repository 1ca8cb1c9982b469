/*
 * Handles a delivered lesson by loading its content through the view model, then starting the
 * quiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.Lesson

internal class InitQuizLessonHandler(
    private val viewModel: BaseQuizViewModel<*>,
) : suspend (Lesson) -> Unit {
    override suspend operator fun invoke(lesson: Lesson) {
        viewModel.lessonContentController.loadLessonContent()
        viewModel.startQuiz()
    }
}
