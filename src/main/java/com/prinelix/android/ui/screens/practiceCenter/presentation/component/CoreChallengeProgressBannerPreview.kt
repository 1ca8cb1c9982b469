/*
 * Renders three CoreChallengeProgressBanner variants in a scrollable, centered column so they can
 * be compared side by side. The first two share the Common progress type and differ only in button
 * state and answered count. The third switches to FixMistakes. Every banner gets an empty onClick,
 * so tapping one in the preview does nothing.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.widjets.compose.columnSpacing
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData

@CombinedPreview
@Composable
private fun CoreChallengeProgressBannerPreview() {
    // verticalScroll keeps the lower banners reachable when the column is taller than the preview.
    // Padding comes before fillMaxWidth, so the width filled is what remains inside the padding.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(columnSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only the first two banners use this value; the third passes FixMistakes directly.
        val type = PracticeCenterProgressType.Common

        // Only this banner gets tabletContentFixedWidth, so the fixed-width and unconstrained
        // layouts appear together. AnswerQuestions(20) matches totalQuestions of 20 with nothing
        // answered yet.
        CoreChallengeProgressBanner(
            modifier = Modifier.tabletContentFixedWidth(),
            type = type,
            state = PracticeCenterButtonState.AnswerQuestions(20),
            data = PracticeCenterProgressBarData(
                totalQuestions = 20,
                answeredQuestions = 0,
                mistakenQuestions = 0
            ),
            onBannerClick = {},
        )

        // This is the halfway case: 10 of 20 are correct with no mistakes, and RandomQuestions(10)
        // equals the 20 − 10 = 10 questions still left.
        CoreChallengeProgressBanner(
            type = type,
            state = PracticeCenterButtonState.RandomQuestions(10),
            data = PracticeCenterProgressBarData(
                totalQuestions = 20,
                answeredQuestions = 10,
                mistakenQuestions = 0
            ),
            onBannerClick = {},
        )
        // mistakesCount of 100 is larger than totalQuestions of 20, so this case shows the banner
        // with a mistake count above the total.
        CoreChallengeProgressBanner(
            type = PracticeCenterProgressType.FixMistakes,
            state = PracticeCenterButtonState.FixingMistakes(5),
            data = PracticeCenterProgressBarData(
                totalQuestions = 20,
                answeredQuestions = 10,
                mistakenQuestions = 100
            ),
            onBannerClick = {},
        )
    }
}
