/*
 * Renders one practice banner from the playlist state as a lazy list item, with a bottom gap that
 * depends on whether a flashcards banner follows.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.practiceUnified.data.dto.PracticeUnifiedBannerState
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.PracticeUnifiedItem

private class PracticeBannerItem(
    private val contentList: ContentListState,
    private val bannerState: PracticeUnifiedBannerState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Precondition: contentList must be a Playlist, or this cast throws ClassCastException.
        val state = contentList as ContentListState.Playlist
        PracticeUnifiedItem(
            modifier = Modifier.padding(
                bottom = if (state.flashcardsBannerState == null) spacingSmall else defaultSpacing
            ),
            state = bannerState
        )
    }
}
