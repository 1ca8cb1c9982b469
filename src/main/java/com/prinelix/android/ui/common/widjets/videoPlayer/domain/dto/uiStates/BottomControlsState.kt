/*
 * Display state for the bottom control row: ready-made timer and length texts, plus the buttons
 * and pickers it offers.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState

/**
 * Bookmark and fullscreen states are nullable; by default the skip button is off and the speed
 * picker is on.
 */
data class BottomControlsState(
    val formattedTimer: String,
    val formattedLength: String,
    val hasCommentsButton: Boolean,
    val bookmarkIconState: BookmarkIconState?,
    val speedPickerState: SpeedPickerState,
    val videoFullscreenButtonState: VideoFullscreenButtonState?,
    val hasSkipButton: Boolean = false,
    val hasSpeedPicker: Boolean = true
)
