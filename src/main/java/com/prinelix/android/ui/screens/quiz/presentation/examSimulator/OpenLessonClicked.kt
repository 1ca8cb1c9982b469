/*
 * Opens the given lesson through the lesson controller, using the screen's title argument as the
 * chapter id.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

public suspend fun ExamSimulatorQuizViewModel.openLessonClicked(lessonId: String) {
    lessonController.openChapterContentWithDefaults(
        chapterId = viewModelFlows.getArgsTitle(),
        lessonId = lessonId
    )
}
