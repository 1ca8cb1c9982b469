/*
 * Renders the story quiz result for a landscape tablet. A row fills the content area and splits
 * its width equally between the centered result content and the animated image. The toolbar is
 * emitted separately and placed by its own modifier. The class holds the result and both
 * callbacks, so its invoke can be passed on as a composable that receives a MotionLayoutScope and
 * the content and toolbar modifiers.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.MotionLayoutScope

import com.prinelix.android.ui.common.widjets.compose.SPACING_H_FEEDBACK
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizResultUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState

internal class LandscapeTabletLayoutLambda(
    private val onEvent: (StoryQuizResultUIEvent) -> Unit,
    private val result: StoryQuizScreenState.Result,
    private val onAction: (StoryQuizResultUIEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: MotionLayoutScope,
        contentModifier: Modifier,
        toolbarModifier: Modifier,
    ) {
        Row(
            modifier = contentModifier.fillMaxSize(),
        ) {
            // Weight 1f with fill on both children gives each exactly half of the row, and the Box
            // lets the content be centered vertically in its half.
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f, true),
            ) {
                Content(
                    result = result,
                    onAction = onAction,
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(
                        horizontal = SPACING_H_FEEDBACK,
                    ),
                )
            }
            AnimatedImage(
                result.title,
                Modifier.fillMaxHeight().weight(1f, true),
                result.isSuccessful,
                onAction,
            )
        }
        // Only the toolbar gets onEvent; the content and the image both report through onAction.
        Toolbar(
            onEvent,
            toolbarModifier,
        )
    }
}
