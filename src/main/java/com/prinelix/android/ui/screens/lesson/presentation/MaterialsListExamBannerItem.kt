/*
 * Draws the exam simulator banner as a lazy list item, and picks its top padding by whether the
 * playlist also shows a flashcards banner.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.bannerTopSpacing
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBanner
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerState

internal class MaterialsListExamBannerItem(
    private val contentList: ContentListState,
    private val bannerState: ExamSimulatorBannerState
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // contentList must be a ContentListState.Playlist, or this cast throws; only a non-null
        // flashcardsBannerState counts as a flashcards banner.
        val hasFlashcardsBanner = (contentList as ContentListState.Playlist).flashcardsBannerState != null

        ExamSimulatorBanner(
            modifier = Modifier.padding(
                top = if (hasFlashcardsBanner) {
                    // With a flashcards banner above, the gap shrinks to the default spacing;
                    // without one, bannerTopSpacing is used.
                    defaultSpacing
                } else {
                    bannerTopSpacing
                }
            ),
            state = bannerState
        )
    }
}
