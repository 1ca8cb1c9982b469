/*
 * Renders two identical question cards stacked with spacing, differing only in the selection flag,
 * so the unselected and selected backgrounds can be compared side by side.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.models.lesson.video.AnswerInVideo
import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.ui.common.widjets.compose.SpacingX4

@Preview
@Composable
fun QuestionInVideoListItemPreview() {
    // Long multi-sentence text checks that the question body wraps across many lines inside the
    // card.
    val text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod " +
            "tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis " +
            "nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
            "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu " +
            "fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa " +
            "qui officia deserunt mollit anim id est laborum."

    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingX4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unselected card: the background uses the elevation 3 color, and since the first answer
        // is wrong and the second correct, only the second answer row shows the checkmark.
        QuestionItem(
            item = QuestionInVideoItem(
                id = "",
                questionTimeFormatted = "Asked at 14:44",
                questionContent = QuestionInVideo.Content.Text(text),
                firstAnswer = AnswerInVideo( // First wrong
                    text = "Text 1",
                    isCorrect = false
                ),
                secondAnswer = AnswerInVideo( // Second correct
                    text = "Text 2",
                    isCorrect = true
                )
            ),
            isSelected = false,
        )
        // Selected card: the same data with isSelected true, so the background uses the elevation
        // 5 color.
        QuestionItem(
            item = QuestionInVideoItem(
                id = "",
                questionTimeFormatted = "Asked at 14:44",
                questionContent = QuestionInVideo.Content.Text(text),
                firstAnswer = AnswerInVideo( // First wrong
                    text = "Text 1",
                    isCorrect = false
                ),
                secondAnswer = AnswerInVideo( // Second correct
                    text = "Text 2",
                    isCorrect = true
                )
            ),
            isSelected = true,
        )
    }
}
