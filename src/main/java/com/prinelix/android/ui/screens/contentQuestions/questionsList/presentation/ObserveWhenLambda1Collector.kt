/*
 * Forwards each emission to onQuestionAdded. A null emission, or one with no created question,
 * passes null.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveWhenLambda1Collector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<CreatedContentQuestionData?> {
    override suspend fun emit(value: CreatedContentQuestionData?) {
        viewModel.onQuestionAdded(value?.createdQuestion)
    }
}
