/*
 * Draws the bookmark quiz's top bar: a full-width, centred box holding a UULAToolbar with a small
 * title, a left close button that calls onBackButtonClicked, and an active text button on the
 * right.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle

/**
 * textId must be a string resource id; it defaults to the bookmark-removal label, so callers pass
 * another id only to change the right button's text.
 */
@Composable
fun BookmarkQuizToolbar(
    title: String?,
    onBackButtonClicked: () -> Unit,
    onTextButtonClicked: () -> Unit,
    @StringRes textId: Int = R.string.quiz_toolbar_bookmark_remove,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A null title is passed straight to SmallTitle, and a right-button tap goes directly to
        // onTextButtonClicked.
        UULAToolbar(
            title = ToolbarTitle.SmallTitle(text = title),
            startButton = ToolbarButton.closeButton { onBackButtonClicked() },
            endButton = ToolbarButton.TextButton(
                text = stringResource(id = textId),
                enabled = true,
                onClick = onTextButtonClicked
            ),
        )
    }
}
