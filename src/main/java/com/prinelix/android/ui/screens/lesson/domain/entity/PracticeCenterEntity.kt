/*
 * Builds the practice banner state for a lesson from a practice-center preview.
 */
package com.prinelix.android.ui.screens.lesson.domain.entity

import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.PracticeUnifiedBannerState

object PracticeCenterEntity {

    @Suppress("ReturnCount")
    fun createPracticeBannerState(
        preview: PracticeCenterPreview?,
        onClick: () -> Unit,
    ): PracticeUnifiedBannerState? {
        preview ?: return null
        // With no preview or no progress level there is no banner. Otherwise the banner shows
        // default question practice at that level and carries onClick.
        val level = preview.progress?.level ?: return null
        return PracticeUnifiedBannerState(
            item = CoursePracticeUnifiedTypeMenu.Questions(
                state = CoursePracticeUnifiedTypeMenu.State.Default,
                level = level
            ),
            onBannerClick = onClick
        )
    }
}
