/*
 * Shows BookmarkQuizToolbar in the IDE preview with a sample title, no-op callbacks and the
 * default remove-bookmark button text.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun BookmarkQuizToolbarPreview() {
    BookmarkQuizToolbar(
        title = "Hard question",
        onBackButtonClicked = {},
        onTextButtonClicked = {}
    )
}
