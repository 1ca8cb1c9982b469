/*
 * Draws the matching-pairs toolbar: a close button with a row of equal-width bars over it, showing
 * finished games out of the total. ToolbarWithProgress reads gamesCount and gamesFinished from the
 * state and emits one ProgressSegment per game.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.CloseIconButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState

/**
 * Must run inside a Row, because weight(1f) shares the row width evenly among segments. It fills a
 * 5 dp canvas with white when completed and with 30% white otherwise.
 */
@Composable
fun RowScope.ProgressSegment(isCompleted: Boolean) =
    Canvas(
        Modifier
            .weight(1f)
            .height(5.dp),
        onDraw = {
            drawRect(
                color = if (isCompleted) Color.White else Color.White.copy(alpha = 0.3f),
                size = size,
            )
        },
    )

@Composable
fun ToolbarWithProgress(
    state: MatchingPairsToolbarState.ProgressBar,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier
            .height(DefaultToolbarHeight)
            .fillMaxWidth()
            .testTag("matching_pairs_toolbar_with_progress"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both children align CenterStart, and later children draw over earlier ones, so the Row
        // sits above this button.
        CloseIconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = { onCloseClicked() },
        )
        // The padding is wider on tablets, and the segments share the width left after padding and
        // the 5 dp gaps.
        Row(
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .padding(
                    start = if (isTablet()) SpacingExtraLarge else SpacingLarge,
                    end = if (isTablet()) SpacingExtraLarge else SpacingMedium,
                ),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With gamesCount 4 and gamesFinished 2, segments 0 and 1 are lit and 2 and 3 dimmed.
            // A count of zero or less draws nothing.
            repeat(state.gamesCount) { index ->
                ProgressSegment(isCompleted = index < state.gamesFinished)
            }
        }
    }
}
