/*
 * Forwards each created question to onQuestionAdded; a null emission, or one without a created
 * question, is skipped.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.FlowCollector

internal class CreatedQuestionCollector(private val viewModel: BaseQuizViewModel<*>) : FlowCollector<CreatedContentQuestionData?> {
    override suspend fun emit(value: CreatedContentQuestionData?) {
        value?.createdQuestion?.let { viewModel.onQuestionAdded(it) }
    }
}
