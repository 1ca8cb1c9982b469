/*
 * Holds the latest mutually exclusive icon item and the page-hide signal for observers. Each
 * setter launches an emit on viewModelScope, and the getters expose the same replaying flow as
 * either a SharedFlow or a LiveData.
 */
package us.zoom.aicplus.pt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.BaseViewModel
import us.zoom.proguard.MutualExclusionIconItem

class AicPlusNormalViewModel : BaseViewModel() {
    /**
     * Replay of one with DROP_OLDEST means emit never suspends, and older items are discarded. A
     * new collector, or a LiveData that becomes active, immediately receives the most recent item.
     */
    private val mutualExclusionIconFlow = MutableSharedFlow<MutualExclusionIconItem>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val mutualExclusionIconSharedFlow = mutualExclusionIconFlow.asSharedFlow()
    private val mutualExclusionIconLiveData = mutualExclusionIconFlow.asLiveData()

    private val aicPlusPtHideFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val aicPlusPtHideSharedFlow = aicPlusPtHideFlow.asSharedFlow()
    private val aicPlusPtHideLiveData = aicPlusPtHideFlow.asLiveData()

    fun mutualExclusionIconShow(value: MutualExclusionIconItem) {
        viewModelScope.launch {
            mutualExclusionIconFlow.emit(value)
        }
    }

    fun getAicPlusPtHideSharedFlow(): SharedFlow<Boolean> {
        return aicPlusPtHideSharedFlow
    }

    /**
     * Always emits true. Because that value is replayed, every collector that subscribes
     * afterwards also receives the hide request.
     */
    fun aicPlusPtHide() {
        viewModelScope.launch {
            aicPlusPtHideFlow.emit(true)
        }
    }

    fun getMutualExclusionIconSharedFlow(): SharedFlow<MutualExclusionIconItem> {
        return mutualExclusionIconSharedFlow
    }

    fun getMutualExclusionIconLiveData(): LiveData<MutualExclusionIconItem> {
        return mutualExclusionIconLiveData
    }

    fun getAicPlusPtHideLiveData(): LiveData<Boolean> {
        return aicPlusPtHideLiveData
    }
}
