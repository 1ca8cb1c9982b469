/*
 * Reacts to a newly created question by running addCreatedQuestion for it through
 * launchWithContext.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.FlowCollector

class DiscussionCreatedQuestionCollector(
    private val viewModel: DiscussionViewModel
) : FlowCollector<CreatedContentQuestionData?> {
    override suspend fun emit(value: CreatedContentQuestionData?) {
        val createdQuestionData = value
        viewModel.run {
            val createdQuestion = createdQuestionData?.createdQuestion
            if (createdQuestionData != null && createdQuestion != null) {
                // addCreatedQuestion runs in a new coroutine with the question and its creation
                // data.
                launchWithContext { addCreatedQuestion(this@run, createdQuestion, createdQuestionData) }
            }
        }
    }
}
