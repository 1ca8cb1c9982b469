/*
 * Previews PracticeCenterProgressBanner across four button states, all with the same subtext and
 * an empty onClick, stacked in a centered column. The cases run from nothing answered, to
 * everything answered, to an empty question set, to mistakes above the total. Each button state is
 * therefore paired with progress numbers at an edge.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.ui.common.widjets.compose.columnSpacing
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData

@CombinedPreview
@Composable
private fun PracticeCenterProgressBannerPreview() {
    Column(
        modifier = Modifier
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(columnSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the starting state: 20 questions, none answered, and AnswerQuestions(20) equal
        // to the total.
        PracticeCenterProgressBanner(
            buttonState = PracticeCenterButtonState.AnswerQuestions(20),
            progressBarData = PracticeCenterProgressBarData(
                totalQuestions = 20,
                answeredQuestions = 0,
                mistakenQuestions = 0
            ),
            text = "Answer and proof you are not a Noob",
            onButtonClick = {}
        )

        // All 20 questions are correct with no mistakes, shown with RandomQuestions(10).
        PracticeCenterProgressBanner(
            buttonState = PracticeCenterButtonState.RandomQuestions(10),
            progressBarData = PracticeCenterProgressBarData(
                totalQuestions = 20,
                answeredQuestions = 20,
                mistakenQuestions = 0
            ),
            text = "Answer and proof you are not a Noob",
            onButtonClick = {}
        )

        // BackToLesson carries no count, and every count here is 0, so the banner is drawn for an
        // empty question set.
        PracticeCenterProgressBanner(
            buttonState = PracticeCenterButtonState.BackToLesson,
            progressBarData = PracticeCenterProgressBarData(
                totalQuestions = 0,
                answeredQuestions = 0,
                mistakenQuestions = 0
            ),
            text = "Answer and proof you are not a Noob",
            onButtonClick = {}
        )

        // These are the same numbers as the FixMistakes case in the core challenge preview: 100
        // mistakes against 20 questions.
        PracticeCenterProgressBanner(
            buttonState = PracticeCenterButtonState.FixingMistakes(5),
            progressBarData = PracticeCenterProgressBarData(
                totalQuestions = 20,
                answeredQuestions = 10,
                mistakenQuestions = 100
            ),
            text = "Answer and proof you are not a Noob",
            onButtonClick = {}
        )
    }
}
