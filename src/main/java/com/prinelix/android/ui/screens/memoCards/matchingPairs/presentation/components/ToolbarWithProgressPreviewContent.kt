/*
 * Stacks three progress toolbars in one preview, built from ProgressBar(1, 0), ProgressBar(3, 1)
 * and ProgressBar(3, 3), so the states can be compared together. Each gets its own remembered
 * no-op close action.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState

@Composable
@Preview
private fun ColumnScope.ToolbarWithProgressPreviewContent() {
    ToolbarWithProgress(
        state = MatchingPairsToolbarState.ProgressBar(1, 0),
        onCloseClicked = remember { {} }
    )
    ToolbarWithProgress(
        state = MatchingPairsToolbarState.ProgressBar(3, 1),
        onCloseClicked = remember { {} }
    )
    ToolbarWithProgress(
        state = MatchingPairsToolbarState.ProgressBar(3, 3),
        onCloseClicked = remember { {} }
    )
}
