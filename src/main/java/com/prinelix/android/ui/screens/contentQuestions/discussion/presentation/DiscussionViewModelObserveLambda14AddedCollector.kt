/*
 * Reacts to a newly created question by running the view model's onQuestionAdded work through
 * launchWithContext.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import kotlinx.coroutines.flow.FlowCollector

class DiscussionViewModelObserveLambda14AddedCollector(
    private val viewModel: DiscussionViewModel
) : FlowCollector<CreatedContentQuestionData?> {
    override suspend fun emit(value: CreatedContentQuestionData?) {
        val createdQuestionData = value
        val noFlags = DiscussionViewModel.NO_FLAGS
        viewModel.run {
            (createdQuestionData?.createdQuestion)?.let {
                // onQuestionAdded runs right away with the question and its creation data, and the
                // block it returns is what launchWithContext launches.
                launchWithContext(block = onQuestionAdded(it, createdQuestionData))
            }
        }
    }
}
