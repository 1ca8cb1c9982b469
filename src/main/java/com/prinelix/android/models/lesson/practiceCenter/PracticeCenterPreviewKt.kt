/*
 * Converts the GraphQL practice center preview fragment into the parcelable preview model.
 */
package com.prinelix.android.models.lesson.practiceCenter

import com.prinelix.android.graphQL.fragment.PracticeCenterPreview as PrCenterPreview
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.toPracticeCenterLevel

/**
 * The core challenge is always null, and the level falls back to Noob when it cannot be mapped;
 * needed answers are the total minus the correct answers, so 20 and 7 give 13, and the progress
 * constructor also stores 13 as unanswered.
 */
fun PrCenterPreview.toPracticeCenterPreview(): PracticeCenterPreview =
    PracticeCenterPreview(id = id,
        coreChallenge = null,
        progress = PracticeCenterProgress(
            nextLevelQuestionsCount = nextLevelQuestionsCount,
            fixingMistakeQuestionsCount = fixingMistakeQuestionsCount,
            nextLevelAnsweredCorrectlyQuestionsCount = nextLevelAnsweredCorrectlyQuestionsCount,
            needAnswerToNextLevel = nextLevelQuestionsCount - nextLevelAnsweredCorrectlyQuestionsCount,
            level = level.toPracticeCenterLevel() ?: PracticeCenterLevel.Noob
        ),
        banner = banner.let { PracticeCenterBanner(subtext = it.subtext, title = it.title) }
    )
