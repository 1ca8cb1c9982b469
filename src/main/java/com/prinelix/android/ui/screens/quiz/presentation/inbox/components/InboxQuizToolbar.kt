/*
 * Draws the inbox quiz header as a full-width toolbar whose form is chosen by isTabletLandscape.
 * Only the form for screens other than landscape tablets shows a close button, and that button
 * forwards taps to the caller's back callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle

@Composable
fun inboxQuizToolbar(
    title: String,
    modifier: Modifier = Modifier,
    onBackButtonClicked: () -> Unit,
) {
    Box(modifier.fillMaxWidth()) {
        // On tablets the toolbar shows a medium title and no close button.
        if (isTabletLandscape()) {
            UULAToolbar(title = ToolbarTitle.MediumTitle(title))
        } else {
            // On this branch only, the close button's tap is the one route by which
            // onBackButtonClicked is ever called.
            UULAToolbar(
                startButton = ToolbarButton.closeButton { onBackButtonClicked() },
                title = ToolbarTitle.SmallTitle(title),
            )
        }
    }
}
