/*
 * Holds the mutable state of one video player screen. VideoPlayerPresenter creates it in
 * createState, and the view-side handlers read and write it by casting the presenter's state to
 * this type. LiveData fields drive UI updates through observers, while plain fields are flags,
 * counters and positions that are read directly. controlsHideTimer is disposed before every
 * replacement, and closeEvent and reloadEvent signal closing the mini player and reloading media.
 */
package app.ui.events

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.options.SpeedMenuItem
import app.ui.dialog.ViewModelState
import model.CourseVideo
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import quiz2.ContentStyle
import quiz2.PlayerLayout
import androidx.media3.exoplayer.source.MediaSource
import io.reactivex.disposables.Disposable

class VideoPlayerViewState : ViewModelState() {

        var disposable: Disposable? = null
        var videoContent: CourseVideo? = null
        val player: MutableLiveData<MediaSource?> = MutableLiveData(null)
        var exoPlayer: MutableLiveData<ExoPlayer?> = MutableLiveData(null)
        /**
         * WindowFocusHandler sets this to true when focus is lost, and ReloadMediaSourceAction
         * sets it to false. A reload on regaining focus needs it to be true.
         */
        var isMediaReady: Boolean = false
        /**
         * Holds the seek position in ms relative to startOffsetSeconds; onSeekProgress sets it and
         * ReloadMediaSourceAction reads it.
         */
        var currentWindow: MutableLiveData<Int> = MutableLiveData()
        var currentWindowIndex: Int = 0
        var playbackPositionMs: Long = 0
        var playWhenReady: Boolean = true
        var isPlayingLive: MutableLiveData<Boolean> = MutableLiveData()
        var playbackSpeed: Float = 1f
        var playbackParameters: MutableLiveData<PlaybackParameters> = MutableLiveData()
        var isSpeedMenuOpen: MutableLiveData<Boolean> = MutableLiveData(false)
        var errorCode: MutableLiveData<Int?> = MutableLiveData(null)
        var lastScreenMode: PlayerLayout? = null
        var defaultScreenMode = PlayerLayout.COMMON
        /**
         * Takes defaultScreenMode's value when the object is built, so later changes to
         * defaultScreenMode do not affect it.
         */
        val screenMode: MutableLiveData<PlayerLayout> = MutableLiveData(defaultScreenMode)
        /**
         * Carries the play or pause drawable id, which the presenter recomputes from
         * isPlayingLive.
         */
        var progressLive:  MediatorLiveData<Int> = MediatorLiveData<Int>()
        var retryCount: Int = 0
        var restartTimer: Disposable? = null
        /**
         * Holds at most one pending 2.5 s timer; null means none is pending.
         */
        var controlsHideTimer: Disposable? = null
        val isControlsVisible: MutableLiveData<Boolean> = MutableLiveData(true)
        /**
         * Starts with no value, which toggleControlsAutoHide handles as if it were true.
         */
        var isAutoHideEnabled: MutableLiveData<Boolean> = MutableLiveData()
        var isLoadingSpinner = MutableLiveData(false)
        /**
         * Must be true, together with a ready source and a paused player, for WindowFocusHandler
         * to post reloadEvent.
         */
        var resumeOnForeground: Boolean = false
        var isLoading: Boolean = false
        var pendingSeekOffset: Int = 0
        /**
         * In seconds; multiplied by 1000 before being added to millisecond positions.
         */
        var startOffsetSeconds: Int = 0
        /**
         * Built in PlaybackSpeed order in the presenter's init; toggleSpeedMenu indexes it by that
         * order.
         */
        var speedMenuItems: List<SpeedMenuItem>? = null
        var playerType: ContentStyle = ContentStyle.COMMON
        var isDrmLoading: Boolean = false
        /**
         * Set by DrmSourceLoader when the video has a DRM license key.
         */
        var isDrmProtected: Boolean = false
        val closeEvent = EventLiveData<Any?>()
        val reloadEvent = EventLiveData<Any?>()
        /**
         * Records whether video was playing when MINI mode fired closeEvent.
         */
        var autoPlayEnabled: Boolean = true
}
