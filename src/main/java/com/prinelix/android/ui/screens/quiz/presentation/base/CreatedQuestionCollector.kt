/*
 * Forwards each created-question emission to onQuestionAdded; a null emission is passed on as null
 * rather than skipped.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.FlowCollector

internal class CreatedQuestionCollector(private val viewModel: BaseQuizViewModel<*>) : FlowCollector<CreatedContentQuestionData?> {
    override suspend fun emit(value: CreatedContentQuestionData?) {
        viewModel.onQuestionAdded(value?.createdQuestion)
    }
}
