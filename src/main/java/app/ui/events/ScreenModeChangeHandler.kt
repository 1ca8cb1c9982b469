/*
 * Moves the VideoPlayerView between PlayerLayout modes, ignoring a request that equals
 * viewState.defaultScreenMode. For a real change, it notifies the callbacks and applies an
 * orientation request and layout. These are chosen by device type, the new mode and the mode being
 * left. Tablets never request an orientation for full screen, while phones request sensor portrait
 * for MINI and unspecified for full screen.
 */
package app.ui.events

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.view.View
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda
import quiz2.PlayerLayout
import quiz2.PlayerLayout.COMMON
import quiz2.PlayerLayout.EXPLANATION_FULL_SCREEN
import quiz2.PlayerLayout.FULL_SCREEN
import quiz2.PlayerLayout.MINI

class ScreenModeChangeHandler(
    private val viewState: VideoPlayerViewState,
    private val listener: VideoPlayerCallbacks?,
    private val videoPlayer: VideoPlayerView
) : Lambda<Unit>(1), (PlayerLayout) -> Unit {
    override fun invoke(screenMode: PlayerLayout) {
        if (viewState.defaultScreenMode != screenMode) {
            // The listener is told before any layout work. The new mode is written to the view
            // model state only after that work, through a cast that throws if the state is another
            // type.
            listener?.onChange(screenMode)
            if (UULAApp.isTablet()) {
                when (screenMode) {
                    COMMON -> {
                        // On tablets, returning to COMMON or EXPLANATION always sets unspecified
                        // orientation with forceChanges. This happens even when the mode being
                        // left was neither full screen nor MINI and no layout call follows.
                        VideoPlayerView.lockOrientation(videoPlayer, SCREEN_ORIENTATION_UNSPECIFIED, forceChanges = true)
                        // The layout depends on the mode being left: FULL_SCREEN gives the
                        // portrait layout, MINI the expanded one.
                        if (viewState.defaultScreenMode == FULL_SCREEN) {
                            VideoPlayerView.applyPortraitLayout(videoPlayer)
                        } else if (viewState.defaultScreenMode == MINI) {
                            VideoPlayerView.applyExpandedLayout(videoPlayer)
                        }
                    }
                    PlayerLayout.EXPLANATION -> {
                        VideoPlayerView.lockOrientation(videoPlayer, SCREEN_ORIENTATION_UNSPECIFIED, forceChanges = true)
                        // Only EXPLANATION_FULL_SCREEN counts as full screen here; coming back
                        // from FULL_SCREEN gets no layout call.
                        if (viewState.defaultScreenMode == EXPLANATION_FULL_SCREEN) {
                            VideoPlayerView.applyPortraitLayout(videoPlayer)
                        } else if (viewState.defaultScreenMode == MINI) {
                            VideoPlayerView.applyExpandedLayout(videoPlayer)
                        }
                    }
                    MINI -> {
                        VideoPlayerView.applyMiniLayout(videoPlayer)
                    }
                    // Both full screen modes share the landscape layout, and tablets request no
                    // orientation for them.
                    FULL_SCREEN, EXPLANATION_FULL_SCREEN -> {
                        VideoPlayerView.applyLandscapeLayout(videoPlayer)
                    }
                    else -> {}
                }
            } else {
                when (screenMode) {
                    COMMON -> {
                        // On phones, COMMON from any mode other than FULL_SCREEN or MINI makes no
                        // orientation or layout call, yet the listener is still told and the mode
                        // is still stored.
                        if (viewState.defaultScreenMode == FULL_SCREEN) {
                            // Portrait is requested first, then unspecified is requested when
                            // videoContent is set, so with content loaded the unspecified request
                            // is made last.
                            VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_PORTRAIT)
                            if (viewState.videoContent != null) {
                                VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_UNSPECIFIED)
                            }
                            VideoPlayerView.applyPortraitLayout(videoPlayer)
                        } else if (viewState.defaultScreenMode == MINI) {
                            // Leaving MINI while the player view is VISIBLE asks for unspecified
                            // orientation; an invisible or gone view asks for portrait.
                            if (videoPlayer.visibility == View.VISIBLE) {
                                VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_UNSPECIFIED)
                            } else {
                                VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_PORTRAIT)
                            }
                            VideoPlayerView.applyExpandedLayout(videoPlayer)
                        }
                    }
                    PlayerLayout.EXPLANATION -> {
                        if (viewState.defaultScreenMode == EXPLANATION_FULL_SCREEN) {
                            VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_PORTRAIT)
                            if (viewState.videoContent != null) {
                                VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_UNSPECIFIED)
                            }
                            VideoPlayerView.applyPortraitLayout(videoPlayer)
                        } else if (viewState.defaultScreenMode == MINI) {
                            if (videoPlayer.visibility == View.VISIBLE) {
                                VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_UNSPECIFIED)
                            } else {
                                VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_PORTRAIT)
                            }
                            VideoPlayerView.applyExpandedLayout(videoPlayer)
                        }
                    }
                    MINI -> {
                        // Sensor portrait lets the device use either portrait direction while the
                        // mini player shows.
                        VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                        VideoPlayerView.applyMiniLayout(videoPlayer)
                    }
                    FULL_SCREEN, EXPLANATION_FULL_SCREEN -> {
                        VideoPlayerView.lockOrientationOrDefault(videoPlayer, SCREEN_ORIENTATION_UNSPECIFIED)
                        VideoPlayerView.applyLandscapeLayout(videoPlayer)
                    }
                    else -> {}
                }
            }
            (videoPlayer.videoPlayerViewModel.state as VideoPlayerViewState).defaultScreenMode = screenMode
        }
    }
}
