/*
 * Two display modes for the fullscreen comment button: icon only, or icon with label.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton

enum class FullscreenCommentButtonState {
    COLLAPSED,
    EXPANDED
}
