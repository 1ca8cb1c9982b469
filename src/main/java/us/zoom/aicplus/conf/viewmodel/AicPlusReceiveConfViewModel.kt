/*
 * Relays meeting events from trigger calls to observers through eight channels, each a
 * MutableSharedFlow exposed both as a read-only SharedFlow and as LiveData. Each trigger method
 * launches a coroutine in viewModelScope that emits true, except keyboardDetectorHeight, which
 * emits the Int it is given. The flows keep no replay, so observers must subscribe before a
 * trigger fires or they miss that event.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.BaseViewModel

class AicPlusReceiveConfViewModel : BaseViewModel() {

    /**
     * Each channel is a trio: the mutable flow that triggers write to, a read-only view for the
     * SharedFlow getter, and one LiveData built here and shared by every caller.
     */
    private val hostChangeFlow = MutableSharedFlow<Boolean>()
    private val hostChange = hostChangeFlow.asSharedFlow()
    /**
     * asLiveData collects only while the LiveData has active observers. A newly attached observer
     * still receives the last value collected, so a past signal can be seen again.
     */
    private val hostChangeLiveData = hostChangeFlow.asLiveData()

    private val assignCoHostFlow = MutableSharedFlow<Boolean>()
    private val assignCoHost = assignCoHostFlow.asSharedFlow()
    private val assignCoHostLiveData = assignCoHostFlow.asLiveData()

    private val meetingStatusRefreshQueryFlow = MutableSharedFlow<Boolean>()
    private val meetingStatusRefreshQuery = meetingStatusRefreshQueryFlow.asSharedFlow()
    private val meetingStatusRefreshQueryLiveData = meetingStatusRefreshQueryFlow.asLiveData()

    private val meetingStatusRefreshSummaryFlow = MutableSharedFlow<Boolean>()
    private val meetingStatusRefreshSummary = meetingStatusRefreshSummaryFlow.asSharedFlow()
    private val meetingStatusRefreshSummaryLiveData = meetingStatusRefreshSummaryFlow.asLiveData()

    private val meetingStatusQuerySettingFlow = MutableSharedFlow<Boolean>()
    private val meetingStatusQuerySetting = meetingStatusQuerySettingFlow.asSharedFlow()
    private val meetingStatusQuerySettingLiveData = meetingStatusQuerySettingFlow.asLiveData()

    private val cmrRecordingStatusFlow = MutableSharedFlow<Boolean>()
    private val cmrRecordingStatus = cmrRecordingStatusFlow.asSharedFlow()
    private val cmrRecordingStatusLiveData = cmrRecordingStatusFlow.asLiveData()

    /**
     * Unlike the other channels, this one carries a value rather than a bare true. Equal heights
     * emitted in a row each reach collectors, because a SharedFlow does not drop repeats.
     */
    private val keyboardHeightFlow = MutableSharedFlow<Int>()
    private val keyboardHeight = keyboardHeightFlow.asSharedFlow()
    private val keyboardHeightLiveData = keyboardHeightFlow.asLiveData()

    private val liveNotesStatusFlow = MutableSharedFlow<Boolean>()
    private val liveNotesStatus = liveNotesStatusFlow.asSharedFlow()
    private val liveNotesStatusLiveData = liveNotesStatusFlow.asLiveData()

    /**
     * Launching lets the caller return at once while emit suspends until current subscribers take
     * the value. Once the ViewModel is cleared, its scope is cancelled and nothing is emitted.
     */
    fun assignCoHost() {
        viewModelScope.launch {
            assignCoHostFlow.emit(true)
        }
    }

    fun cmrRecordingStatusChange() {
        viewModelScope.launch {
            cmrRecordingStatusFlow.emit(true)
        }
    }

    fun getAssignCoHost(): SharedFlow<Boolean> {
        return assignCoHost
    }

    fun getAssignCoHostLiveData(): LiveData<Boolean> {
        return assignCoHostLiveData
    }

    fun getCmrRecordingStatus(): SharedFlow<Boolean> {
        return cmrRecordingStatus
    }

    fun getCmrRecordingStatusLiveData(): LiveData<Boolean> {
        return cmrRecordingStatusLiveData
    }

    fun getHostChange(): SharedFlow<Boolean> {
        return hostChange
    }

    fun getHostChangeLiveData(): LiveData<Boolean> {
        return hostChangeLiveData
    }

    /**
     * The height is passed on unchanged and is not range-checked, so zero or negative values reach
     * observers as given.
     */
    fun keyboardDetectorHeight(height: Int) {
        viewModelScope.launch {
            keyboardHeightFlow.emit(height)
        }
    }

    fun getKeyboardHeight(): SharedFlow<Int> {
        return keyboardHeight
    }

    fun getKeyboardHeightLiveData(): LiveData<Int> {
        return keyboardHeightLiveData
    }

    fun getLiveNotesStatus(): SharedFlow<Boolean> {
        return liveNotesStatus
    }

    fun getLiveNotesStatusLiveData(): LiveData<Boolean> {
        return liveNotesStatusLiveData
    }

    fun getMeetingStatusQuerySetting(): SharedFlow<Boolean> {
        return meetingStatusQuerySetting
    }

    fun getMeetingStatusQuerySettingLiveData(): LiveData<Boolean> {
        return meetingStatusQuerySettingLiveData
    }

    fun getMeetingStatusRefreshQuery(): SharedFlow<Boolean> {
        return meetingStatusRefreshQuery
    }

    fun getMeetingStatusRefreshQueryLiveData(): LiveData<Boolean> {
        return meetingStatusRefreshQueryLiveData
    }

    fun getMeetingStatusRefreshSummary(): SharedFlow<Boolean> {
        return meetingStatusRefreshSummary
    }

    fun getMeetingStatusRefreshSummaryLiveData(): LiveData<Boolean> {
        return meetingStatusRefreshSummaryLiveData
    }

    /**
     * Every call emits another true, and this class never emits false, so observers react to each
     * occurrence rather than read a state.
     */
    fun hostChange() {
        viewModelScope.launch {
            hostChangeFlow.emit(true)
        }
    }

    fun liveNotesStatusChanged() {
        viewModelScope.launch {
            liveNotesStatusFlow.emit(true)
        }
    }

    fun meetingStatusQuerySettingChange() {
        viewModelScope.launch {
            meetingStatusQuerySettingFlow.emit(true)
        }
    }

    /**
     * Feeds the channel read through getMeetingStatusRefreshQuery and its LiveData.
     */
    fun meetingStatusRefresgQuery() {
        viewModelScope.launch {
            meetingStatusRefreshQueryFlow.emit(true)
        }
    }

    /**
     * Feeds the summary channel; it is a separate flow from the query one, so this never triggers
     * query observers.
     */
    fun meetingStatusRefresgSummary() {
        viewModelScope.launch {
            meetingStatusRefreshSummaryFlow.emit(true)
        }
    }

}
