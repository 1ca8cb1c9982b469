/*
 * Shows the playlist's questions and flashcards practice banners side by side in one full-width
 * row, and skips any banner that is absent.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.PracticeUnifiedItem

private class PracticeBannersRow(
    private val contentList: ContentListState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Precondition: contentList must be a Playlist, or this cast throws ClassCastException.
        val state = contentList as ContentListState.Playlist

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row weights are relative to their sum. With both banners present, each takes half of
            // the width left after spacingMedium. A lone banner with weight 0.5 gets all of the
            // remaining width, and with neither banner the row stays empty.
            state.questionsBannerState?.let { practiceBanner ->
                PracticeUnifiedItem(
                    modifier = Modifier.weight(0.5f),
                    state = practiceBanner
                )
            }

            state.flashcardsBannerState?.let { practiceBanner ->
                PracticeUnifiedItem(
                    modifier = Modifier.weight(0.5f),
                    state = practiceBanner
                )
            }
        }
    }
}
