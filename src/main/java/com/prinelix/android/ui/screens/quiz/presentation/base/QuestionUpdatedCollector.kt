/*
 * For each updated ContentQuestion, asks the view model for its update block and hands that block
 * to launchWithContext to run.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.ContentQuestion
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionUpdatedCollector(private val viewModel: BaseQuizViewModel<*>) : FlowCollector<ContentQuestion> {
    override suspend fun emit(value: ContentQuestion) {
        viewModel.launchWithContext(block = viewModel.onQuestionUpdatedBlock(value))
    }
}
