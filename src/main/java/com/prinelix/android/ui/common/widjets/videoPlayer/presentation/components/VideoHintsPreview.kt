/*
 * Private composable that stacks each of the three hint types twice in the caller's column,
 * disabled first and then enabled, by scoping every block with with() so this is that enum entry.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.VideoHintsPreview() {
    with(VideoPlayerHintType.HINT_DOUBLE_TAP) {
        VideoPlayerHintByType(enabled = false, type = this)
        VideoPlayerHintByType(enabled = true, type = this)
    }
    with(VideoPlayerHintType.HINT_TAP_AND_HOLD) {
        VideoPlayerHintByType(enabled = false, type = this)
        VideoPlayerHintByType(enabled = true, type = this)
    }
    with(VideoPlayerHintType.HINT_2X) {
        VideoPlayerHintByType(enabled = false, type = this)
        VideoPlayerHintByType(enabled = true, type = this)
    }
}
