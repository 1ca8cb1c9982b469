/*
 * Stacks every visual variant for side-by-side checking. The action buttons appear with the first
 * flag true and then false, all with no-op callbacks. Three DislikeReasonsRow variants follow,
 * each with fixed counts of one and an empty codeDislikeE9 list.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import kotlinx.collections.immutable.persistentListOf

@Composable
@Preview
private fun DiscussionQuestionActionButtonsPreview() {
    Column {
        DiscussionQuestionActionButtons(
            true,
            {},
            {},
            {},
        )
        DiscussionQuestionActionButtons(
            false,
            {},
            {},
            {},
        )
        // The first two rows are identical with selectedDislikeReasons true, and the third sets it
        // to false to show the unselected look.
        DislikeReasonsRow(selectedDislikeReasons =true, likeCount = 1, dislikeCount = 1, enabled = true, codeDislikeE9 = persistentListOf())
        DislikeReasonsRow(selectedDislikeReasons =true, likeCount = 1, dislikeCount = 1, enabled = true, codeDislikeE9 = persistentListOf())
        DislikeReasonsRow(selectedDislikeReasons =false, likeCount = 1, dislikeCount = 1, enabled = true, codeDislikeE9 = persistentListOf())

    }
}
