/*
 * A stateless composable toolbar for the bookmark quiz screen: a default image back button on the
 * left, a small title, and a text button labelled with the common "remove" string
 * on the right. Both click callbacks are passed straight through.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle

@Composable
fun BookmarkPCQuizToolbar(
    title: String,
    onBackButtonClicked: () -> Unit,
    onTextButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The box fills all available space and centres the toolbar inside it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton(onBackButtonClicked),
            title = ToolbarTitle.SmallTitle(title),
            endButton = ToolbarButton.TextButton(
                stringResource(R.string.common_general_remove),
                enabled = true,
                onClick = onTextButtonClicked
            )
        )
    }
}
