/*
 * Renders BookmarkPCQuizToolbar with a fixed sample title and click handlers that do nothing.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark.components

import androidx.compose.runtime.Composable

@Composable
fun BookmarkPCQuizToolbarLambda() {
    BookmarkPCQuizToolbar(
        title = "Hard question",
        onBackButtonClicked = {},
        onTextButtonClicked = {}
    )
}
