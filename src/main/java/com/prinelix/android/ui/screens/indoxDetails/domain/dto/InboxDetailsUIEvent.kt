/*
 * User interface events that the inbox details screen sends to its view model.
 */
package com.prinelix.android.ui.screens.indoxDetails.domain.dto

import androidx.navigation.NavHostController

sealed interface InboxDetailsUIEvent {
    data class DiscussionsRendered(val navHostController: NavHostController) : InboxDetailsUIEvent
    /**
     * When only the orientation is passed, the video player is treated as fullscreen, because the
     * flag defaults to true.
     */
    data class OrientationChanged(
        val isLandscapeOrientation: Boolean,
        val isVideoPlayerFullscreen: Boolean = true,
    ) : InboxDetailsUIEvent
    data class DiscussionsBackPressed(val isTablet: Boolean) : InboxDetailsUIEvent
    data class ContentHeightUpdated(val height: Int) : InboxDetailsUIEvent
}
