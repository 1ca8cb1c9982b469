/*
 * Forwards each created question to onQuestionAdded. A null emission, or one with no created
 * question, is skipped.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionAddedCollector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<CreatedContentQuestionData?> {
    override suspend fun emit(value: CreatedContentQuestionData?) {
        value?.createdQuestion?.let { viewModel.onQuestionAdded(it) }
    }
}
