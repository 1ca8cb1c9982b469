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
        // zero days and challenges, and its banner strings stay fixed whatever else is passed.
        val preview = PracticeCenterPreview(
            id = "id1",
            coreChallengePreview = CoreChallengePreview(
                id = "mockId1",
                isFinished = false,
                timer = null,
                numberOfQuestions = 20
            ),
            progress = PracticeCenterProgress(
                level = level,
                daysCompleted = 0,
                challengesCompleted = 0,
                numberOfQuestions = 20
            ),
            banner = PracticeCenterBanner(
                image = "Answer and proof you are not Noob",
                title = "Core Challenge"
            )
        )
        // navigationLambda returns the same preview instance on every call, and answerCallback
        // does nothing, so invoking either has no effects.
        return PracticeCenterBannerState(
            level = level,
            type = type,
            bannerMainProgress = bannerMainProgress,
            bannerSecondaryProgress = bannerSecondaryProgress,
            bannerTitle = bannerTitle,
            bannerSubtitle = bannerSubtitle,
            navigationLambda = { preview },
            answerCallback = {}
        )
    }

}
