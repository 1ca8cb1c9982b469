/*
 * Signals that a disclaimer dialog should be shown: showLiveNotesDisclaimerDialog emits true on a
 * shared flow, which callers observe either directly or as LiveData.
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

class AicPlusDisclaimerViewModel: BaseViewModel() {
    /**
     * This flow has no replay or buffer, so a value emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val showDisclaimerFlow = MutableSharedFlow<Boolean>()
    private val showDisclaimer = showDisclaimerFlow.asSharedFlow()
    private val showDisclaimerLiveData = showDisclaimerFlow.asLiveData()

    fun getShowDisclaimer(): SharedFlow<Boolean> {
        return showDisclaimer
    }

    fun getShowDisclaimerLiveData(): LiveData<Boolean> {
        return showDisclaimerLiveData
    }

    fun showLiveNotesDisclaimerDialog() {
        viewModelScope.launch {
            showDisclaimerFlow.emit(true)
        }
    }
}
