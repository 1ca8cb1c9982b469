/*
 * Closed set of events the separate video screen emits: reaction, bookmark and rating taps, back
 * navigation, opening or closing the info panel, layout measurements, reference taps and handing
 * over a NavHostController, so a when over them can be exhaustive.
 */
package com.prinelix.android.ui.screens.separateVideo.domain.dto

import androidx.navigation.NavHostController
import com.prinelix.android.models.lesson.video.VideoReference

sealed interface SeparateVideoUIEvent {

    data object LikeClicked : SeparateVideoUIEvent

    data object DislikeClicked : SeparateVideoUIEvent

    data object BookmarkClicked : SeparateVideoUIEvent

    data object RateClicked : SeparateVideoUIEvent

    data object BackPressed : SeparateVideoUIEvent

    data object InfoOpenClicked : SeparateVideoUIEvent

    data object InfoClosedClicked : SeparateVideoUIEvent

    data class ContentHeightUpdated(val rootHeight: Int, val y: Int) : SeparateVideoUIEvent

    data class ReferenceClicked(val videoReference: VideoReference) : SeparateVideoUIEvent

    data class SetupNavController(val navHostController: NavHostController) : SeparateVideoUIEvent
}
