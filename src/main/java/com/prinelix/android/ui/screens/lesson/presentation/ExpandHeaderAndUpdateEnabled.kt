/*
 * Returns the header to Expanded if it is collapsed, then turns nested scrolling off while the
 * sheet is expanded and on otherwise.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.State

import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderNestedScrollConnection
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.collapsingHeader.HeaderState

import kotlinx.coroutines.CoroutineScope

@Suppress("detekt:EmptyFunctionBlock")
internal suspend fun CoroutineScope.expandHeaderAndUpdateEnabled(
    headerState: AnchoredCollapsingHeaderState,
    nestedScrollConnection: AnchoredCollapsingHeaderNestedScrollConnection,
    isSheetExpandedState: State<Boolean>,
) {
    // Only the Collapsed state triggers the call, so a header that is already expanded or between
    // anchors is left as it is.
    if (headerState.currentState == HeaderState.Collapsed) {
        headerState.draggableState.animateTo(HeaderState.Expanded)
    }
    // Runs after the header call returns, whichever branch was taken.
    nestedScrollConnection.enabled = !isSheetExpandedState.value
}
