/*
 * Relays incoming messages about summary, query, AIC enable/switch and query-privilege changes to
 * observers as events. Each message type has a private MutableSharedFlow, a read-only SharedFlow
 * view and a LiveData adapter over that view. The onReceive… and on…Changed handlers are plain
 * functions; each launches a coroutine in viewModelScope to emit, so callers never suspend, and
 * the emissions stop once the ViewModel is cleared. Observers pick either the Flow or the LiveData
 * form of the same stream.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.as1
import us.zoom.proguard.bs1
import us.zoom.proguard.cs1
import us.zoom.proguard.d3
import us.zoom.proguard.ds1
import us.zoom.proguard.es1
import us.zoom.proguard.fs1
import us.zoom.proguard.gs1

@StabilityInferred(parameters = 0)
class AicPlusReceiveAic2ViewModel : d3() {

    /**
     * Every stream is built with the default MutableSharedFlow settings: no replay and no extra
     * buffer. A value emitted while nothing is collecting is dropped, and a later subscriber does
     * not see it. emit suspends until every current collector has taken the value.
     */
    private val startSummaryRequestMutableFlow = MutableSharedFlow<fs1>()
    val startSummaryRequestFlow: SharedFlow<fs1> = startSummaryRequestMutableFlow.asSharedFlow()
    /**
     * asLiveData collects the flow only while the LiveData has active observers. Events that
     * arrive when no screen is observing are therefore lost, not queued.
     */
    val startSummaryRequestLiveData: LiveData<fs1> = startSummaryRequestFlow.asLiveData()

    /**
     * Unlike a StateFlow, a SharedFlow does not drop repeated values. The Boolean signal streams,
     * which always receive true, therefore notify observers on every call.
     */
    private val summaryFeatureStatusMutableFlow = MutableSharedFlow<Boolean>()
    val summaryFeatureStatusFlow: SharedFlow<Boolean> = summaryFeatureStatusMutableFlow.asSharedFlow()
    val summaryFeatureStatusLiveData: LiveData<Boolean> = summaryFeatureStatusFlow.asLiveData()

    private val startSummaryResponseMutableFlow = MutableSharedFlow<Boolean>()
    val startSummaryResponseFlow: SharedFlow<Boolean> = startSummaryResponseMutableFlow.asSharedFlow()
    val startSummaryResponseLiveData: LiveData<Boolean> = startSummaryResponseFlow.asLiveData()

    private val switchAicResponseMutableFlow = MutableSharedFlow<Int>()
    val switchAicResponseFlow: SharedFlow<Int> = switchAicResponseMutableFlow.asSharedFlow()
    val switchAicResponseLiveData: LiveData<Int> = switchAicResponseFlow.asLiveData()

    private val switchAicRequestMutableFlow = MutableSharedFlow<gs1>()
    val switchAicRequestFlow: SharedFlow<gs1> = switchAicRequestMutableFlow.asSharedFlow()
    val switchAicRequestLiveData: LiveData<gs1> = switchAicRequestFlow.asLiveData()

    private val enableSummaryMutableFlow = MutableSharedFlow<ds1>()
    val enableSummaryFlow: SharedFlow<ds1> = enableSummaryMutableFlow.asSharedFlow()
    val enableSummaryLiveData: LiveData<ds1> = enableSummaryFlow.asLiveData()

    private val enableQueryMutableFlow = MutableSharedFlow<cs1>()
    val enableQueryFlow: SharedFlow<cs1> = enableQueryMutableFlow.asSharedFlow()
    val enableQueryLiveData: LiveData<cs1> = enableQueryFlow.asLiveData()

    private val enableAicMutableFlow = MutableSharedFlow<bs1>()
    val enableAicFlow: SharedFlow<bs1> = enableAicMutableFlow.asSharedFlow()
    val enableAicLiveData: LiveData<bs1> = enableAicFlow.asLiveData()

    private val querySwitchStatusMutableFlow = MutableSharedFlow<Boolean>()
    val querySwitchStatusFlow: SharedFlow<Boolean> = querySwitchStatusMutableFlow.asSharedFlow()
    val querySwitchStatusLiveData: LiveData<Boolean> = querySwitchStatusFlow.asLiveData()

    private val startQueryMutableFlow = MutableSharedFlow<es1>()
    val startQueryFlow: SharedFlow<es1> = startQueryMutableFlow.asSharedFlow()
    val startQueryLiveData: LiveData<es1> = startQueryFlow.asLiveData()

    private val startQueryResponseMutableFlow = MutableSharedFlow<Boolean>()
    val startQueryResponseFlow: SharedFlow<Boolean> = startQueryResponseMutableFlow.asSharedFlow()
    val startQueryResponseLiveData: LiveData<Boolean> = startQueryResponseFlow.asLiveData()

    private val changeQueryPrivilegeRequestMutableFlow = MutableSharedFlow<as1>()
    val changeQueryPrivilegeRequestFlow: SharedFlow<as1> = changeQueryPrivilegeRequestMutableFlow.asSharedFlow()
    val changeQueryPrivilegeRequestLiveData: LiveData<as1> =
        changeQueryPrivilegeRequestFlow.asLiveData()

    private val changeQueryPrivilegeResponseMutableFlow = MutableSharedFlow<Boolean>()
    val changeQueryPrivilegeResponseFlow: SharedFlow<Boolean> =
        changeQueryPrivilegeResponseMutableFlow.asSharedFlow()
    val changeQueryPrivilegeResponseLiveData: LiveData<Boolean> =
        changeQueryPrivilegeResponseFlow.asLiveData()


    /**
     * The handler launches a coroutine because emit is a suspend function and this function is
     * not. Each call gets its own coroutine, so callers do not wait on slow collectors.
     */
    fun onReceiveRequestToStartSummaryMsg(msg: fs1) {
        viewModelScope.launch {
            startSummaryRequestMutableFlow.emit(msg)
        }
    }

    /**
     * The Int is forwarded unchanged. Interpreting the switchAction value is left to the
     * observers.
     */
    fun onReceiveSwitchAICResponseMsg(switchAction: Int) {
        viewModelScope.launch {
            switchAicResponseMutableFlow.emit(switchAction)

        }
    }

    fun onReceiveSwitchAICRequestMsg(data: gs1) {
        viewModelScope.launch {
            switchAicRequestMutableFlow.emit(data)
        }
    }

    fun onReceiveRequestToEnableSummaryMsg(data: ds1) {
        viewModelScope.launch {
            enableSummaryMutableFlow.emit(data)
        }
    }

    fun onReceiveRequestToEnableQueryMsg(data: cs1) {
        viewModelScope.launch {
            enableQueryMutableFlow.emit(data)
        }
    }

    fun onReceiveRequestToEnableAICMsg(data: bs1) {
        viewModelScope.launch {
            enableAicMutableFlow.emit(data)
        }
    }

    fun onReceiveRequestToStartQueryMsg(data: es1) {
        viewModelScope.launch {
            startQueryMutableFlow.emit(data)
        }
    }

    fun onReceiveChangeQueryPrivilegeSettingReqMsg(data: as1) {
        viewModelScope.launch {
            changeQueryPrivilegeRequestMutableFlow.emit(data)
        }
    }

    /**
     * The decline flag is emitted exactly as received, so true here means the value passed in was
     * true.
     */
    fun onReceiveChangeQueryPrivilegeSettingRspMsg(decline: Boolean) {
        viewModelScope.launch {
            changeQueryPrivilegeResponseMutableFlow.emit(decline)
        }
    }

    /**
     * The handler takes no data and always emits true. Observers treat it as a change notification
     * and must read the current state elsewhere.
     */
    fun onQuerySwitchStatusChangedData() {
        viewModelScope.launch {
            querySwitchStatusMutableFlow.emit(true)
        }
    }

    /**
     * Only the fact that the start-query response arrived is signalled. The response content is
     * not carried on this stream.
     */
    fun onReceiveStartQueryResponseMsg(){
        viewModelScope.launch {
            startQueryResponseMutableFlow.emit(true)
        }
    }
    fun onReceiveStartSummaryRspMsg(){
        viewModelScope.launch {
            startSummaryResponseMutableFlow.emit(true)
        }
    }
    /**
     * Like the other no-argument handlers, this one emits a constant true as a trigger for the
     * summary-feature status stream.
     */
    fun onSummaryFeatureOnStatusChanged(){
        viewModelScope.launch {
            summaryFeatureStatusMutableFlow.emit(true)
        }
    }
}
