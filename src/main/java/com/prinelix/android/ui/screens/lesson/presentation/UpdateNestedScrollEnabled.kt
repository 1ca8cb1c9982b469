/*
 * Decides whether the collapsing-header nested scroll connection handles scroll events.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.runtime.State

import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderNestedScrollConnection
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState

internal fun updateNestedScrollEnabled(
    nestedScrollConnection: AnchoredCollapsingHeaderNestedScrollConnection,
    headerState: AnchoredCollapsingHeaderState,
    isSheetExpandedState: State<Boolean>,
) {
    // For example, with the sheet expanded and expandFraction 1f this gives false, while with
    // expandFraction 0.5f it gives true.
    nestedScrollConnection.enabled = !isSheetExpandedState.value || headerState.expandFraction < 1f
}
