/*
 * Lays out the quiz result as a top-aligned, centred column: heading text, then the question list,
 * then an action button. The caller's animation modifier goes on the column, so all three move
 * together. Every interaction goes through one onAction callback that takes an Int. The list
 * receives the callback directly, and the button sends the fixed BUTTON_ACTION_ID.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.sectionSpacing
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState

private class ResultContent(
    private val result: StoryQuizScreenState.Result,
    private val onAction: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(animationModifier: Modifier) {
        Column(
            modifier = animationModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeadingText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("motivation_text"),
                text = result.text,
            )
            // sectionSpacing separates the list from the heading, while the button below uses
            // contentSpacing.
            QuestionList(
                modifier = Modifier
                    .padding(top = sectionSpacing),
                onAction = onAction,
                questions = result.questions,
            )
            ActionButton(
                action = result.button,
                modifier = Modifier
                    .padding(top = contentSpacing)
                    .align(Alignment.CenterHorizontally),
                onClick = { onAction(BUTTON_ACTION_ID) },
            )
        }
    }
}
