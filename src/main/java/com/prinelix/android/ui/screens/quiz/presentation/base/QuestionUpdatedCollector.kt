/*
 * For each updated ContentQuestion, launches the view model's onQuestionUpdated with it through
 * launchWithContext.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionUpdatedCollector(private val viewModel: BaseQuizViewModel<*>) : FlowCollector<ContentQuestion> {
    override suspend fun emit(value: ContentQuestion) {
        viewModel.launchWithContext { viewModel.onQuestionUpdated(value) }
    }
}
