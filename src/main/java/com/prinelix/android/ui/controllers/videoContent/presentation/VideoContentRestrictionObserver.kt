/*
 * While the owner is at least STARTED, watches a restriction flow. When the flow reports true
 * while a video without a pre-roll is playing, it pauses and stops that video and asks the global
 * callback for the playback-restriction alert dialog.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.ui.controllers.lessonContent.domain.dto.OnVideoPlayingStateChangeFeature
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import kotlinx.coroutines.flow.Flow

internal class VideoContentRestrictionObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean?>,
    private val controller: VideoContentController,
) {
    suspend fun run() {
        // Collection is cancelled whenever the lifecycle drops below STARTED and restarts when it
        // returns, so run suspends until the owner is destroyed.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Null, false, and true while nothing is playing are ignored.
            flow.collect { restrictionState ->
                if (restrictionState == true &&
                    controller.lessonContentController.currentState().isVideoPlaying.value
                ) {
                    val video = controller.controllerState.value.video
                    // Videos with a pre-roll are not restricted
                    if (video?.preRoll == null) {
                        // Pause comes before stop, and both happen before the dialog is requested.
                        controller.lessonContentController.pauseVideo()
                        controller.lessonContentController.updateVideoPlayingStateForCurrent(false, OnVideoPlayingStateChangeFeature.STOP_LEARNING)
                        controller.lazyProvider.get().onGlobalAction(
                            GlobalAction.AlertDialog(Dialog.VIDEO_PLAYBACK_RESTRICTION),
                        )
                    }
                }
            }
        }
    }
}
