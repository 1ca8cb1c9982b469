/*
 * App-wide progress indicator state. stateFlow starts as null (nothing requested yet), then holds
 * true while progress is shown and false once it is hidden.
 */
package com.prinelix.android.arch.domain.interactor.implementation

import com.prinelix.android.arch.domain.interactor.IProgressVisualizationCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class GlobalProgressVisualizationCallback @Inject constructor() : IProgressVisualizationCallback {

    private val state = MutableStateFlow<Boolean?>(null)
    val stateFlow: StateFlow<Boolean?> = state

    override fun showProgress() {
        state.value = true
    }

    override fun hideProgress() {
        state.value = false
    }
}
