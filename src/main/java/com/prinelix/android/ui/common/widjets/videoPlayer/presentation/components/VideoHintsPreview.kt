/*
 * Private composable that stacks each of the three hint types twice in the caller's column,
 * small first and then large, by scoping every block with with() so this is that enum entry.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.VideoHintsPreview() {
    with(VideoPlayerHintType.HINT_DOUBLE_TAP) {
        VideoPlayerHintByType(large = false, type = this)
        VideoPlayerHintByType(large = true, type = this)
    }
    with(VideoPlayerHintType.HINT_TAP_AND_HOLD) {
        VideoPlayerHintByType(large = false, type = this)
        VideoPlayerHintByType(large = true, type = this)
    }
    with(VideoPlayerHintType.HINT_2X) {
        VideoPlayerHintByType(large = false, type = this)
        VideoPlayerHintByType(large = true, type = this)
    }
}
