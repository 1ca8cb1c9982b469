/*
 * Previews PracticeCenterCarousel at the Sweet level with Common progress, showing 5 correct and 5
 * mistakes out of 20. AnswerQuestions(15) equals the 20 − 5 = 15 questions not yet answered
 * correctly. Both click callbacks are empty.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.runtime.Composable
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData

@CombinedPreview
@Composable
private fun PracticeCenterCarouselPreview() {
    PracticeCenterCarousel(
        currentLevel = PracticeCenterLevel.Sweet,
        progressData = PracticeCenterProgressBarData(
            totalQuestions = 20,
            answeredQuestions = 5,
            mistakenQuestions = 5
        ),
        progressType = PracticeCenterProgressType.Common,
        buttonState = PracticeCenterButtonState.AnswerQuestions(15),
        onButtonClick = {},
        onLevelAnimationDone = {}
    )
}
