/*
 * Groups the click handlers and the layout-position callback for the action buttons into one
 * value, each defaulting to a no-op so callers pass only what they need.
 */
package com.prinelix.android.ui.common.widjets.actionButtons

import androidx.compose.runtime.Immutable
import androidx.compose.ui.layout.LayoutCoordinates

@Immutable
data class ActionButtonsCallbacks(
    val onQAClicked: () -> Unit = {},
    val onInfoClicked: () -> Unit = {},
    val onRateClicked: () -> Unit = {},
    val onLikeClicked: () -> Unit = {},
    val onDislikeClicked: () -> Unit = {},
    val onBookmarkClicked: () -> Unit = {},
    val onPracticeClicked: () -> Unit = {},
    val onPracticeButtonPositioned: (LayoutCoordinates) -> Unit = {},
)
