/*
 * Carries UI events for the AIC plus page (show/hide, forced show, summary, icon status) from
 * callers to observers. Each public method launches an emit into a private hot flow on
 * viewModelScope. That flow is exposed both as a SharedFlow and as a LiveData collecting it. The
 * flows have no replay, so only observers subscribed when a value is emitted receive it.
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

open class AicPlusUniversalUiViewModel : BaseViewModel() {
    /**
     * With no replay or buffer, emit waits until every current collector takes the value. With no
     * collectors, the value is dropped.
     */
    private val summaryInfoFlow = MutableSharedFlow<Boolean>()
    val summaryInfoSharedFlow: SharedFlow<Boolean> = summaryInfoFlow.asSharedFlow()
    /**
     * asLiveData collects only while the LiveData has active observers, so events sent while the
     * UI is stopped never reach it.
     */
    val summaryInfoLiveData: LiveData<Boolean> = summaryInfoFlow.asLiveData()

    private val showOrHideFlow = MutableSharedFlow<Boolean>()
    val showOrHideSharedFlow: SharedFlow<Boolean> = showOrHideFlow.asSharedFlow()
    val showOrHideLiveData: LiveData<Boolean> = showOrHideFlow.asLiveData()

    private val forceShowFlow = MutableSharedFlow<Boolean>()
    val forceShowSharedFlow: SharedFlow<Boolean> = forceShowFlow.asSharedFlow()
    val forceShowLiveData: LiveData<Boolean> = forceShowFlow.asLiveData()

    private val aicIconStatusFlow = MutableSharedFlow<Boolean>()
    val aicIconStatusSharedFlow: SharedFlow<Boolean> = aicIconStatusFlow.asSharedFlow()
    val aicIconStatusLiveData: LiveData<Boolean> = aicIconStatusFlow.asLiveData()


    fun showOrHideAicPlusPage(show: Boolean) {
        viewModelScope.launch {
            showOrHideFlow.emit(show)
        }
    }

    fun forceShowAicPlusPage() {
        viewModelScope.launch {
            forceShowFlow.emit(true)
        }
    }

    fun showSummaryInfo() {
        viewModelScope.launch {
            summaryInfoFlow.emit(true)
        }
    }

    fun updateAicIconInMeetingStatus() {
        viewModelScope.launch {
            aicIconStatusFlow.emit(true)
        }
    }
}
