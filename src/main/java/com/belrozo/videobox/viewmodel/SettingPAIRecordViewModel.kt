/*
 * Drives a record-then-confirm flow. toggleRecording routes audio, starts the recorder, and on the
 * second toggle stops it; if the helper asks for confirmation, it then starts the manual SpkEmb
 * step. recordStatus carries either the start time of a running recording or a negative STATUS
 * code, and resultStatus carries the SpkEmb outcome. Listeners registered in onCreate and removed
 * in onDestroy cancel the recording on a new call, a conference start, audio focus loss or SpkEmb
 * being disabled, so the view model must be added as a lifecycle observer for these to fire.
 */
package com.belrozo.videobox.viewmodel

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPFeatureUtils
import com.belrozo.videobox.sip.server.ICallServiceListenerUI
import us.zoom.common.setting.audio.AudioSettingCallback
import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.libtools.receiver.HeadsetUtil
import us.zoom.proguard.AudioFocusHelper
import us.zoom.proguard.ConfProcessListener
import us.zoom.proguard.LiveEvent
import us.zoom.proguard.Logger2
import us.zoom.proguard.ManualSpkEmbListener

class SettingPAIRecordViewModel : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private const val TAG = "SettingPAIRecordViewModel"

        /**
         * Negative codes mark non-recording states, so they can share recordStatus with positive
         * start timestamps; toggleRecording treats any value above zero as recording.
         */
        const val STATUS_NONE = -1L
        const val STATUS_STOP_RECORDING = -2L
        const val STATUS_PENDING = -3L
        const val STATUS_NEW_CALL = -4L
        const val STATUS_CONF_STARTED = -5L
        const val STATUS_AUDIO_FOCUS_LOST = -6L
        const val STATUS_SPK_EMB_DISABLED = -7L

        const val SPK_EMB_SUCCESS = 1
        const val SPK_EMB_FAILED = -1

        const val TIMEOUT_SECONDS = 60

    }

    /**
     * Holds System.currentTimeMillis() while recording and a STATUS code otherwise; it is null
     * before the first toggle, which counts as stopped. Example: 1700000000000 makes the next
     * toggle stop, while -2 or -3 makes it start again.
     */
    private val _recordStatus = MutableLiveData<LiveEvent<Long>>()
    val recordStatus = _recordStatus as LiveData<LiveEvent<Long>>

    private val _resultStatus = MutableLiveData<LiveEvent<Int>>()
    val resultStatus = _resultStatus as LiveData<LiveEvent<Int>>

    init {
        setup()
    }

    /**
     * Receives the asynchronous outcome of startManualSpkEmb and maps the boolean onto the SPK_EMB
     * codes; a disable notification cancels any recording, while an enable notification is
     * ignored.
     */
    private val manualSpkEmbListener =
        object : ManualSpkEmbListener {
            override fun onManualSpkEmbStatusChanged(isSuccess: Boolean) {
                Logger2.e(TAG, "[OnManualSpkEmbStatusChanged],$isSuccess")
                val result = if (isSuccess) SPK_EMB_SUCCESS else SPK_EMB_FAILED
                _resultStatus.value = LiveEvent(result)
            }

            override fun onSpkEmbEnableChanged(curren_enable: Boolean) {
                if (!curren_enable) {
                    cancelRecording(STATUS_SPK_EMB_DISABLED)
                }
            }
        }

    /**
     * Any newly generated call cancels the recording, whatever its type; super runs first so the
     * default handling still happens.
     */
    private val callListener = object : ICallServiceListenerUI.DefaultCallServiceListener() {
        override fun OnNewCallGenerated(callId: String, callType: Int) {
            super.OnNewCallGenerated(callId, callType)
            cancelRecording(STATUS_NEW_CALL)
        }
    }

    private val audioFocusListener = object : AudioFocusHelper.AudioFocusListener() {
        override fun onAudioFocusChange(gain: Boolean) {
            Logger2.e(TAG, "[onAudioFocusChange]gain:${gain}")
            if (!gain) {
                cancelRecording(STATUS_AUDIO_FOCUS_LOST)
            }
        }
    }

    private val confProcessListener = object : ConfProcessListener {
        override fun onConfProcessStarted() {
            cancelRecording(STATUS_CONF_STARTED)
        }

        override fun onConfProcessStopped() {
        }
    }

    /**
     * Unlike stopRecording, this ignores the boolean returned by stopRecord, so no confirmation
     * step starts and resultStatus is not touched; the status is emitted first so observers see
     * the reason before the recorder halts.
     */
    private fun cancelRecording(status: Long) {
        Logger2.e(TAG, "cancelRecording, $status")
        _recordStatus.value = LiveEvent(status)

        //无论如何，都取消录音
        AudioSettingHelper.getInstance().stopRecord()
        AudioFocusHelper.getInstance().abandonAudioFocus()
    }

    private fun stopRecording(status: Long) {
        Logger2.e(TAG, "stopRecording, $status")
        _recordStatus.value = LiveEvent(status)
        // A true result means the recording must be confirmed; false reports failure straight away
        // without entering the pending state.
        val needWaitConfirm = AudioSettingHelper.getInstance().stopRecord()
        if (needWaitConfirm) {
            setPendingState()
        } else {
            _resultStatus.value = LiveEvent(SPK_EMB_FAILED)
        }
        AudioFocusHelper.getInstance().abandonAudioFocus()
        setSpeakerphone(false)
    }

    /**
     * Emits STATUS_PENDING before asking for confirmation, so a synchronous failure shows as
     * pending followed by SPK_EMB_FAILED; success is reported later through manualSpkEmbListener.
     */
    private fun setPendingState() {
        _recordStatus.value = LiveEvent(STATUS_PENDING)
        val isSuccess = AudioSettingHelper.getInstance().startManualSpkEmb()
        if (!isSuccess) {
            _resultStatus.value = LiveEvent(SPK_EMB_FAILED)
        }
    }

    private fun startRecording() {
        Logger2.e(TAG, "startRecording")

        // Routing is chosen before the start timestamp is emitted and the recorder starts, so
        // recording begins on the selected device.
        selectAudioDevice()
        _recordStatus.value = LiveEvent(System.currentTimeMillis())
        AudioSettingHelper.getInstance().startRecord(VideoBoxApplication.getNonNullInstance())
        AudioFocusHelper.getInstance().requestAudioFocus(0)
    }

    fun toggleRecording() {
        val status = _recordStatus.value?.peekContent()
        if (status != null && status > 0L) {
            stopRecordingNormally()
        } else {
            startRecording()
        }
    }

    private fun stopRecordingNormally() {
        stopRecording(STATUS_STOP_RECORDING)
    }

    /**
     * Uses the same stop path, including the confirmation step, but leaves recordStatus at
     * STATUS_NONE instead of STATUS_STOP_RECORDING.
     */
    fun discardRecording() {
        stopRecording(STATUS_NONE)
    }



    private fun setup() {
    }

    // Picks the audio device type: 2 wired headset, 3 bluetooth, 0 speaker
    private fun selectAudioDevice() {
        // A wired headset wins over bluetooth, and speakerphone is forced on only when neither is
        // present; if the AudioManager is unavailable nothing is routed.
        var deviceId = 0
        val am = VideoBoxApplication.getNonNullAppContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (am == null) {
            return
        }
        if (am.isWiredHeadsetOn) {
            deviceId = 2
        } else if (am.isBluetoothScoOn || am.isBluetoothA2dpOn) {
            deviceId = 3
        } else {
            setSpeakerphone(true)
            deviceId = 0
        }
        if (deviceId == 3) {
            HeadsetUtil.getInstance().startBluetoothSco()
        }
        val result = AudioSettingHelper.getInstance().getAudioDeviceInfo(VideoBoxApplication.getNonNullAppContext(), deviceId)
        // Shorter results leave the current audio device unchanged; otherwise the same entry is
        // applied to the helper and to the SIP side.
        if (result.size >= 3) {
            AudioSettingHelper.getInstance().setAudioDevice(result[2])
            CmmSIPFeatureUtils.updateAudioDevice(result[2])
        }
    }

    private fun setSpeakerphone(isOn: Boolean) {
        val am = VideoBoxApplication.getNonNullAppContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (am != null) {
            // SCO is stopped whenever speakerphone is currently off and a bluetooth route is
            // active, for both values of isOn.
            if (!am.isSpeakerphoneOn && (am.isBluetoothScoOn || am.isBluetoothA2dpOn)) {
                HeadsetUtil.getInstance().stopBluetoothSco()
            }
            if (am.isSpeakerphoneOn != isOn) {
                am.isSpeakerphoneOn = isOn
            }
            // The mode is always reassigned, even when the speaker state did not change.
            am.mode = if (isOn) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
        }
    }

    val isInCall: Boolean
        get() = CmmSIPCallManager.getInstance().hasActiveCalls() ||VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AudioSettingCallback.getInstance().observe(manualSpkEmbListener)
        ICallServiceListenerUI.instance.addListener(callListener)
        VideoBoxApplication.getNonNullSelfInstance().addConfProcessListener(confProcessListener)
        AudioFocusHelper.getInstance().addListener(audioFocusListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        setSpeakerphone(false)
        AudioSettingCallback.getInstance().unObserve(manualSpkEmbListener)
        ICallServiceListenerUI.instance.removeListener(callListener)
        VideoBoxApplication.getNonNullSelfInstance().removeConfProcessListener(confProcessListener)
        AudioFocusHelper.getInstance().removeListener(audioFocusListener)
    }

}
