/*
 * Previews the skeleton list with four entries, which produces four question card skeletons. The
 * numbers passed to QnA do not affect the result, because only the list size is read.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton

import kotlinx.collections.immutable.persistentListOf

@Composable
@Preview
private fun DiscussionLoaderPreview() {
    QuestionSkeletonList(
        persistentListOf(
            QuestionsListSkeleton.QnA(1),
            QuestionsListSkeleton.QnA(2),
            QuestionsListSkeleton.QnA(3),
            QuestionsListSkeleton.QnA(4),
        )
    )
}
