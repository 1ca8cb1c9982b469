/*
 * Shows a fixed placeholder list while questions load. It passes QuestionsList four QnA skeleton
 * entries with indexes 1 to 4 instead of real question items.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton

import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun LoadingStateSkeletonsContent() {
    QuestionsList(
        list = arrayOf(
            QuestionsListSkeleton.QnA(index = 1),
            QuestionsListSkeleton.QnA(index = 2),
            QuestionsListSkeleton.QnA(index = 3),
            QuestionsListSkeleton.QnA(index = 4),
        ).toImmutableList(),
    )
}
