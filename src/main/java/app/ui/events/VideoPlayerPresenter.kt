/*
 * Runs the video player screen's logic as a view model over a VideoPlayerViewState, which every
 * method reaches by casting state. The init block fetches helpers from the screen component and
 * restores play-when-ready, window, position and speed from the SavedStateHandle. It also wires
 * progressLive to pick the play or pause icon and run a 2.5 s auto-hide timer whenever
 * isPlayingLive changes, and it builds one speed menu item per PlaybackSpeed. The other methods
 * switch screen mode, seek, toggle the speed menu and auto-hide, and start DRM preparation in the
 * background, logging its outcome to analytics and Crashlytics.
 */
package app.ui.events

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import androidx.media3.common.PlaybackParameters
import api.NavigationHelper
import api.navigate
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.feature.FeatureState
import app.flags.FeatureFlags
import app.menu.PlaybackSpeedListener
import app.menu.savePlayState
import app.menu.setPlayerMode
import app.options.SpeedMenuItem
import app.request.RequestController
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.rx.RxFunctions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import model.CourseVideo
import quiz2.PlaybackSpeed
import quiz2.PlayerLayout

class VideoPlayerPresenter constructor(
    val savedState: SavedStateHandle
) : BaseViewModel<ViewModelState>() {

    /**
     * Assigned in init from the screen component; any access before that throws.
     */
    lateinit var navigationController: NavigationHelper
    lateinit var resourceUtils: ResourceHelper
    lateinit var uulaDrmSessionManager: UULADrmSessionManager

    override fun createState(): ViewModelState = VideoPlayerViewState()

    init {
        // The cast throws ClassCastException if the screen component is not an AppComponentImpl2.
        val component = screenComponent as AppComponentImpl2
        navigationController = component.parentComponent.getApiClient()
        resourceUtils = component.parentComponent.getRemoteConfig()
        uulaDrmSessionManager = component.parentComponent.getImageLoader()
        (state as VideoPlayerViewState?)?.apply {
            this.playWhenReady = savedState.get<Boolean>("saved_play_when_ready") ?: true
            this.currentWindowIndex = savedState["saved_current_window"] ?: ZERO
            this.playbackPositionMs = savedState["saved_playback_position"] ?: ZERO.toLong()
            this.playbackSpeed = savedState["saved_playback_speed"] ?: 1f
            // Pitch stays at 1f, so only the playback speed changes.
            this.playbackParameters.value = PlaybackParameters(this.playbackSpeed, 1f)
        }
        (state as VideoPlayerViewState).progressLive
            .addSource((state as VideoPlayerViewState).isPlayingLive) {
                // Runs on each isPlayingLive change only while progressLive has an active
                // observer, because MediatorLiveData listens to its sources only while it is
                // observed.
                val vs = state as VideoPlayerViewState
                val icon: Int
                // Only an explicit true counts as playing; null takes the stopped branch.
                if (vs.isPlayingLive.value == true) {
                    // Disposing the old timer first keeps at most one pending reset, so repeated
                    // play events do not stack timers.
                    vs.controlsHideTimer?.dispose()
                    // restart the 2.5 s timer while playing
                    vs.controlsHideTimer = Observable.timer(2500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { vs.isAutoHideEnabled.postValue(false) },
                            RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER
                        )
                    icon = R.drawable.ic_video_player_pause
                } else {
                    // Stopping cancels any pending timer, so isAutoHideEnabled is not reset after
                    // playback has stopped.
                    vs.controlsHideTimer?.dispose()
                    vs.controlsHideTimer = null
                    icon = R.drawable.ic_video_player_play
                }
                // progressLive carries a drawable id, not a progress value; postValue delivers it
                // on the main thread.
                vs.progressLive.postValue(icon)
            }

        // one listener is shared by all speed menu items
        val speedListener = PlaybackSpeedListener(state as VideoPlayerViewState, savedState)
        (state as VideoPlayerViewState).speedMenuItems = PlaybackSpeed.values().map { playbackSpeed ->
            SpeedMenuItem(
                icon = if ((state as VideoPlayerViewState).playbackSpeed == playbackSpeed.speed)
                    R.drawable.ic_done
                else
                    0,
                title = if (playbackSpeed.speed == 1f)
                    resourceUtils.getString2(R.string.video_speed_normal)
                else
                    "${playbackSpeed.speed}x",
                action = speedListener
            )
        }
    }

    /**
     * FULL_SCREEN drops to COMMON and EXPLANATION_FULL_SCREEN drops to EXPLANATION. Every other
     * mode, and null, is left as is. onPlaybackPaused calls this, so pausing always leaves full
     * screen.
     */
    fun toggleExplanationMode() {
        when ((state as VideoPlayerViewState).screenMode.value) {
            PlayerLayout.FULL_SCREEN -> {
                setPlayerMode(state as VideoPlayerViewState, PlayerLayout.COMMON)
            }
            PlayerLayout.EXPLANATION_FULL_SCREEN -> setPlayerMode(state as VideoPlayerViewState, PlayerLayout.EXPLANATION)
            else -> Unit
        }
    }

    /**
     * Flips each windowed mode with its full-screen pair: COMMON with FULL_SCREEN, and EXPLANATION
     * with EXPLANATION_FULL_SCREEN. MINI, null or any other value changes nothing.
     */
    fun toggleFullScreen() {
        when ((state as VideoPlayerViewState).screenMode.value) {
            PlayerLayout.FULL_SCREEN -> setPlayerMode(state as VideoPlayerViewState, PlayerLayout.COMMON)
            PlayerLayout.EXPLANATION_FULL_SCREEN -> setPlayerMode(state as VideoPlayerViewState, PlayerLayout.EXPLANATION)
            PlayerLayout.EXPLANATION -> setPlayerMode(state as VideoPlayerViewState, PlayerLayout.EXPLANATION_FULL_SCREEN)
            PlayerLayout.COMMON -> setPlayerMode(state as VideoPlayerViewState, PlayerLayout.FULL_SCREEN)
            else -> Unit
        }
    }

    /**
     * Does nothing for a null video. Otherwise it sets isDrmLoading, tells the callback it is
     * loading more, and runs DrmSourceLoader through runAsync. Success and failure both clear
     * isDrmLoading and call setRefreshing, and failures are also logged to analytics and
     * Crashlytics.
     */
    fun prepareDrm(
        vs: VideoPlayerViewState,
        video: CourseVideo?,
        interactorCallback: RequestController
    ) {
        video?.let {
            vs.isDrmLoading = true
            interactorCallback.setLoadingMore()
            runAsync(
                callable = DrmSourceLoader(
                    vs,
                    this,
                    video
                ),
                onSuccess = {
                    vs.isDrmLoading = false
                    logDrmSuccess()
                    interactorCallback.setRefreshing()
                },
                onError = { ex ->
                    vs.isDrmLoading = false
                    logDrmError(ex, video)
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    interactorCallback.setRefreshing()
                }
            )
        }
    }

    /**
     * Acts only when the feature flag is ENABLED and isPlayingLive is explicitly true; in every
     * other case nothing happens.
     */
    fun showPlaybackRestrictionDialog() {
        if (FeatureFlags.state == FeatureState.ENABLED) {
            if ((state as VideoPlayerViewState).isPlayingLive.value == true) {
                // Runs before navigation so that full screen is left and, since playback is still
                // live, the play state is saved.
                onPlaybackPaused()
                navigationController.navigate(R.id.videoPlaybackRestrictionDialog)
            }
        }
    }

    /**
     * Saves the play state for any of these five layouts; a null screenMode or any other layout
     * skips saving.
     */
    fun updateScreenModeState() {
        when ((state as VideoPlayerViewState).screenMode.value) {
            PlayerLayout.MINI,
            PlayerLayout.COMMON,
            PlayerLayout.FULL_SCREEN,
            PlayerLayout.EXPLANATION,
            PlayerLayout.EXPLANATION_FULL_SCREEN -> {
                savePlayState(state as VideoPlayerViewState, savedState)
            }
            else -> Unit
        }
    }

    /**
     * progress is a position in ms relative to the start offset. With progress 4000 and
     * startOffsetSeconds 3, the player seeks to 7000 ms in window currentWindowIndex. The saved
     * position stays relative and excludes the offset.
     */
    fun onSeekProgress(progress: Long) {
        (state as VideoPlayerViewState).apply {
            // currentWindow keeps the relative position, which ReloadMediaSourceAction reuses when
            // it sets the media source again.
            currentWindow.value = progress.toInt()
            exoPlayer.value?.seekTo(
                currentWindowIndex,
                progress + (startOffsetSeconds * 1000)
            )
        }
        (state as VideoPlayerViewState).let {
            savedState["saved_playback_position"] = progress
        }
    }

    /**
     * Before the menu opens, the check icon moves to the item whose speed equals playbackSpeed.
     * Items are matched to PlaybackSpeed values by index, so speedMenuItems must keep the order it
     * was built in during init.
     */
    fun toggleSpeedMenu() {
        val videoViewState = state as VideoPlayerViewState
        if (videoViewState.isSpeedMenuOpen.value == false) {
            PlaybackSpeed.values().forEachIndexed { index, playbackSpeed ->
                videoViewState.speedMenuItems?.get(index)?.icon =
                    if (videoViewState.playbackSpeed == playbackSpeed.speed)
                        R.drawable.ic_done
                    else
                        0
            }
        }
        (state as VideoPlayerViewState).let {
            // A null value counts as closed, so the menu opens, but without the icon refresh
            // above.
            it.isSpeedMenuOpen.value = !(it.isSpeedMenuOpen.value ?: false)
        }
    }

    /**
     * Leaves full screen first, then saves the play state only if isPlayingLive is still true.
     */
    fun onPlaybackPaused() {
        toggleExplanationMode()
        if ((state as VideoPlayerViewState).isPlayingLive.value == true) {
            updateScreenModeState()
        }
    }

    /**
     * In MINI mode it records in autoPlayEnabled whether video was playing and fires closeEvent.
     * In any other mode it flips isAutoHideEnabled. The 2.5 s reset timer starts only when turning
     * it on during playback, and any pending timer is cancelled when turning it off.
     */
    fun toggleControlsAutoHide() {
        val videoViewState = state as VideoPlayerViewState
        if (videoViewState.screenMode.value == PlayerLayout.MINI) {
            videoViewState.autoPlayEnabled = videoViewState.isPlayingLive.value == true
            videoViewState.closeEvent.setValue(null)
        } else {
            // A null value does not equal false, so it takes the else branch and is set to false.
            if ((state as VideoPlayerViewState).isAutoHideEnabled.value == false) {
                (state as VideoPlayerViewState).isAutoHideEnabled.postValue(true)
                if (videoViewState.isPlayingLive.value == true) {
                    videoViewState.controlsHideTimer?.dispose()
                    // fires once after 2.5 s while the video is playing
                    videoViewState.controlsHideTimer = Observable.timer(2500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { videoViewState.isAutoHideEnabled.postValue(false) },
                            RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER
                        )
                }
            } else {
                videoViewState.controlsHideTimer?.dispose()
                videoViewState.controlsHideTimer = null
                (state as VideoPlayerViewState).isAutoHideEnabled.postValue(false)
            }
        }
    }

    /**
     * Reads the video from state, so both ids become empty strings when no video is set.
     */
    private fun logDrmSuccess() {
        val videoContent = (state as VideoPlayerViewState).videoContent
        val event = UULAEvent.VIDEO_PLAYER_PREPARE_DRM_SUCCESS
        val bundles = arrayOf(
            "videoId" to videoContent?.id.orEmpty(),
            "courseId" to videoContent?.courseId.orEmpty()
        )
        // The date goes in first, then the params.
        val bundle = AnalyticsTracker.buildBundle(bundles.toList())
        AnalyticsTracker.instance?.analytics?.logEvent(event.value, bundle)
    }

    /**
     * Uses the video that prepareDrm was called with rather than the one in state, and sends an
     * empty reason when the exception has no message.
     */
    private fun logDrmError(ex: Throwable, video: CourseVideo) {
        val event = UULAEvent.VIDEO_PLAYER_PREPARE_DRM_FAILED
        val bundles = arrayOf(
            "videoId" to video.id,
            "courseId" to video.courseId.orEmpty(),
            "reason" to (ex.localizedMessage ?: "")
        )
        // The date goes in first, then the params.
        val bundle = AnalyticsTracker.buildBundle(bundles.toList())
        AnalyticsTracker.instance?.analytics?.logEvent(event.value, bundle)
    }

    companion object {
        /**
         * Default for the restored window index and, converted to Long, for the playback position.
         */
        private const val ZERO = 0
    }
}
