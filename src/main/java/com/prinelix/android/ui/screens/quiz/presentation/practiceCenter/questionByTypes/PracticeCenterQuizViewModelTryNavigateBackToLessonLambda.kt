/*
 * Suspend lambda that asks the view model's lessonController to navigate back to the lesson. It
 * passes the lesson id from the quiz args, or an empty string when args are null, together with
 * the view model's sectionId.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import kotlinx.coroutines.CoroutineScope

internal class PracticeCenterQuizViewModelTryNavigateBackToLessonLambda(
    val viewModel: PracticeCenterQuizViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = viewModel.lessonController
        val args = viewModel.quizFlows.args
        controller.navigateToLesson(
            args?.lessonId ?: "",
            viewModel.sectionId,
            navigateBack = true,
        )
    }
}
