/*
 * Going back in review reloads the question content with the cached style; standalone quizzes also
 * reload their question list.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.ui.screens.quiz.domain.entity.loadQuestionContent

public suspend fun ExamSimulatorQuizViewModel.onPreviousBtnClickedInReview() {
    viewModelFlows.loadQuestionContent(cssStyle = cssStyleCacheController.getStyle(null))
    if (isStandaloneQuiz) {
        reloadContentQuestions(false)
    }
}
