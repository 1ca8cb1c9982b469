/*
 * Builds a PracticeCenterBannerState from fixed sample data. The level, the progress type, both
 * progress values, the title and the subtitle can each be overridden through default arguments.
 * Without arguments the state shows a Noob level of Common type with zero progress. The navigation
 * lambda returns one hard-coded PracticeCenterPreview, and the answer callback is a no-op.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.mock

import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterBanner
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterProgress
import com.prinelix.android.models.lesson.quiz.CoreChallengePreview
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterBannerState

object PracticeCenterBannerStateMock {

    fun createMockState(
        level: PracticeCenterLevel = PracticeCenterLevel.Noob,
        type: PracticeCenterProgressType = PracticeCenterProgressType.Common,
        bannerMainProgress: Float = 0f,
        bannerSecondaryProgress: Float = 0f,
        bannerTitle: String = "Core Challenge",
        bannerSubtitle: String = "Answer and proof you are not Noob",
    ): PracticeCenterBannerState {
        // Only the level argument reaches the preview. Its ids, its question counts of 20, its
        // zero answers and mistakes, and its banner strings stay fixed whatever else is passed.
        val preview = PracticeCenterPreview(
            id = "id1",
            coreChallenge = CoreChallengePreview(
                quizId = "mockId1",
                hasTimer = false,
                progress = null,
                questionsCount = 20
            ),
            progress = PracticeCenterProgress(
                level = level,
                totalQuestionsCount = 20,
                mistakenQuestionsCount = 0,
                answeredCorrectlyQuestionsCount = 0,
                unansweredQuestionsCount = 20,
                needAnswerToNextLevel = 20
            ),
            banner = PracticeCenterBanner(
                subtext = "Answer and proof you are not Noob",
                title = "Core Challenge"
            )
        )
        // navigationLambda returns the same preview instance on every call, and answerCallback
        // does nothing, so invoking either has no effects.
        return PracticeCenterBannerState(
            level = level,
            type = type,
            mainProgress = bannerMainProgress,
            mistakesProgress = bannerSecondaryProgress,
            title = bannerTitle,
            subtitle = bannerSubtitle,
            practiceCenter = { preview },
            onBannerClick = {}
        )
    }

}
