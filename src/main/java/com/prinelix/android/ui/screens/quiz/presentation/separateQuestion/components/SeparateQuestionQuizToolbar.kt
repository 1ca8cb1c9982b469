/*
 * Draws a quiz question's top bar: a shared toolbar with a close-style left button and a small
 * title. The caller supplies the title text and the action for the button. A private sample lambda
 * renders it with fixed text and an empty action.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle

@Composable
fun SeparateQuestionToolbar(
    title: String,
    onBackButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The box fills the space its parent allows and centres the toolbar inside it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The left button uses the close style, yet pressing it runs the caller's back callback.
        UULAToolbar(
            startButton = ToolbarButton.closeButton(
                onClick = { onBackButtonClicked() }
            ),
            title = ToolbarTitle.SmallTitle(text = title)
        )
    }
}

// Sample toolbar content with a fixed title and a no-op back action.
private val hardQuestionToolbarContent: @Composable () -> Unit = {
    SeparateQuestionToolbar(
        title = "Hard question",
        onBackButtonClicked = {}
    )
}
