/*
 * Suspending helper that lets the vertical scrollable modifier drive a lazy list.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list against the direction of the gesture delta.
internal suspend fun scrollListBy(listState: LazyListState?, scrollDelta: Float) {
    // A null list state makes this a no-op.
    listState?.scrollBy(-scrollDelta)
}
