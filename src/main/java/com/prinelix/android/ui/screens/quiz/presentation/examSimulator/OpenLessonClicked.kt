/*
 * Opens the given lesson through the lesson controller, using the screen's title argument as the
 * chapter id.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

public suspend fun ExamSimulatorQuizViewModel.openLessonClicked(lessonId: String) {
    getLessonController().openChapterContentWithDefaults(
        chapterId = viewModelFlows.getArgsTitle(),
        lessonId = lessonId
    )
}
