package app.ui.events

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.options.SpeedMenuItem
import app.ui.dialog.ViewModelState
import model.CourseVideo
import q7.c1_2
import q7.p1_2
import quiz2.ContentStyle
import quiz2.PlayerLayout
import r8.r_2
import zm.b_2

/**
 * Mutable playback state shared by the presenter and the view helpers.
 */
class VideoPlayerViewState : ViewModelState() {

        var disposable: b_2? = null
        var videoContent: CourseVideo? = null
        val player: MutableLiveData<r_2?> = MutableLiveData(null)
        var exoPlayer: MutableLiveData<p1_2?> = MutableLiveData(null)
        var isMediaReady: Boolean = false
        var currentWindow: MutableLiveData<Int> = MutableLiveData()
        var currentWindowIndex: Int = 0
        var playbackPositionMs: Long = 0
        var playWhenReady: Boolean = true
        var isPlayingLive: MutableLiveData<Boolean> = MutableLiveData()
        var playbackSpeed: Float = 1f
        var playbackParameters: MutableLiveData<c1_2> = MutableLiveData()
        var isSpeedMenuOpen: MutableLiveData<Boolean> = MutableLiveData(false)
        var errorCode: MutableLiveData<Int?> = MutableLiveData(null)
        var lastScreenMode: PlayerLayout? = null
        var defaultScreenMode = PlayerLayout.COMMON
        /**
         * Takes defaultScreenMode's value at construction, so changing defaultScreenMode later
         * does not move screenMode.
         */
        val screenMode: MutableLiveData<PlayerLayout> = MutableLiveData(defaultScreenMode)
        var progressLive:  MediatorLiveData<Int> = MediatorLiveData<Int>()
        var retryCount: Int = 0
        var restartTimer: b_2? = null
        var controlsHideTimer: b_2? = null
        val isControlsVisible: MutableLiveData<Boolean> = MutableLiveData(true)
        var isAutoHideEnabled: MutableLiveData<Boolean> = MutableLiveData()
        var isLoadingSpinner = MutableLiveData(false)
        var resumeOnForeground: Boolean = false
        var isLoading: Boolean = false
        /**
         * Offsets here count seconds.
         */
        var pendingSeekOffset: Int = 0
        /**
         * Every seek adds startOffsetSeconds * 1000 to millisecond positions.
         */
        var startOffsetSeconds: Int = 0
        /**
         * Indexed in PlaybackSpeed enum order, and toggleSpeedMenu relies on that order.
         */
        var speedMenuItems: List<SpeedMenuItem>? = null
        var playerType: ContentStyle = ContentStyle.COMMON
        var isDrmLoading: Boolean = false
        val closeEvent = EventLiveData<Any?>()
        val reloadEvent = EventLiveData<Any?>()
        var autoPlayEnabled: Boolean = true
}
