/*
 * Holds picture-in-picture state for the UI. Listener callbacks set the local audio and video
 * flags and call refreshUIState, which publishes fresh values to both state flows. The toggle
 * methods decide from pipDataSource rather than from those flags, and only issue a mute or unmute
 * through pipUseCase; the flags change only when a callback arrives. A main-looper handler
 * schedules the delayed hide task.
 */
package com.galsalin.pip.ui.controller

import android.os.Handler
import android.os.Looper
import com.belrozo.videobox.view.sip.history.PeekHeightTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.ActionPanelUiState
import us.zoom.proguard.GlobalLayerUiState
import us.zoom.proguard.Logger2
import us.zoom.proguard.PipDataSource
import us.zoom.proguard.PipListener
import us.zoom.proguard.PipUseCase
import us.zoom.proguard.PipUtils

// 顶层控制器，提供所有顶层状态对外暴露Flow ，和暴露所有对外接口
class PipController(val pipUseCase: PipUseCase, val pipDataSource: PipDataSource, pipUtils: PipUtils) : PipListener {

    private companion object PipControllerTag {
        private const val TAG = "PipController"
    }

    private var isVideoOn: Boolean = false
    private var isAudioOn: Boolean = false
    private var isLayerVisible: Boolean = true

    /**
     * Starts with the same values refreshUIState publishes while isLayerVisible is true, so
     * collectors see a complete state before any callback arrives.
     */
    private val _globalLayerUIState: MutableStateFlow<GlobalLayerUiState> = MutableStateFlow(GlobalLayerUiState(true, true, true, false))
    val globalLayerUIState: StateFlow<GlobalLayerUiState> = _globalLayerUIState

    /**
     * isAudioOn and isVideoOn are still false at this point, so the panel first shows both as off.
     */
    private val _actionPanelUiStateFlow: MutableStateFlow<ActionPanelUiState> = MutableStateFlow(ActionPanelUiState(true, true, isAudioOn, isVideoOn))
    val actionPanelUiStateFlow: StateFlow<ActionPanelUiState> = _actionPanelUiStateFlow

    /**
     * With replay = 1 and the initial tryEmit(false), a collector that subscribes late still
     * receives the last value, starting with false.
     */
    private val _eventSharedFlow: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>(replay = 1).also { it.tryEmit(false) }
    val eventSharedFlow: SharedFlow<Boolean> get() = _eventSharedFlow

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onVideoOn() {
        Logger2.e(TAG, "onVideoOn() called")
        isVideoOn = true
        refreshUIState()
    }

    override fun onVideoOff() {
        Logger2.e(TAG, "onVideoOff() called")
        isVideoOn = false
        refreshUIState()
    }

    override fun onAudioOn() {
        Logger2.e(TAG, "onAudioOn() called")
        isAudioOn = true
        refreshUIState()
    }

    override fun onAudioOff() {
        Logger2.e(TAG, "onAudioOff() called")
        isAudioOn = false
        refreshUIState()
    }

    /**
     * Changes no flag; it only republishes the current ones.
     */
    override fun onMyVideoStatusChanged() {
        Logger2.e(TAG, "onMyVideoStatusChanged() called")
        refreshUIState()
    }
    fun switchAudioStatus() {
        Logger2.e(TAG, "switchAudioStatus() called")
        pipDataSource.run {
            if (isAudioOn()) {
                pipUseCase.muteAudio()
            } else {
                pipUseCase.unmuteAudio()
            }
        }
    }

    fun switchVideoStatus() {
        Logger2.e(TAG, "switchVideoStatus() called")
        pipDataSource.run {
            if (isVideoOn()) {
                pipUseCase.muteVideo()
            } else {
                pipUseCase.unmuteVideo()
            }
        }
    }

    /**
     * Builds new state objects on every call, but StateFlow skips a value equal to the current
     * one, so a refresh that changes nothing notifies no collector.
     */
    fun refreshUIState() {
        _globalLayerUIState.value = GlobalLayerUiState(true, true, isLayerVisible, false)
        _actionPanelUiStateFlow.value = ActionPanelUiState(true, true, isAudioOn, isVideoOn)
        Logger2.logFormatted(TAG, "refreshUIState() called, _globalLayerUIState.value=${_globalLayerUIState.value}, _actionPanelUiStateFlow.value=${_actionPanelUiStateFlow.value}")
    }

    // 5s 无操作隐藏悬浮小窗操作面板
    private val hideActionPanelTask = PeekHeightTask(this, 1)
    fun startActionPanelHiddenTimer() {
        Logger2.e(TAG, "startActionPanelHiddenTimer() called")
        // Removing first keeps a single pending task, so each call moves the deadline to 5000 ms
        // after the latest tap instead of stacking runs.
        mainHandler.removeCallbacks(hideActionPanelTask)
        mainHandler.postDelayed(hideActionPanelTask, 5000L)
    }
}
