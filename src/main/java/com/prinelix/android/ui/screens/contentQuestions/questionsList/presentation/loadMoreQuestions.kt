/*
 * Delegates paging to the view model's loadMoreQuestionsInner, passing the refresh flag and
 * content id through unchanged.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

internal suspend inline fun loadMoreQuestions(
    viewModel: QuestionsViewModel,
    refresh: Boolean,
    contentId: ContentId
) {
    viewModel.loadMoreQuestionsInner(
        refresh = refresh,
        contentId = contentId
    )
}
