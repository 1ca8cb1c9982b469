/*
 * Switches the open question to its ANSWER state, using the CSS style the cache controller returns
 * for a null key.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizOpenQuestionState
import com.prinelix.android.ui.screens.quiz.domain.entity.updateQuestionState

internal suspend fun BaseQuizViewModel<*>.showOpenQuestionAnswer() {
    viewModelFlows.updateQuestionState(cssStyleCacheController.getStyle(null), QuizOpenQuestionState.ANSWER)
}
