/*
 * Turns each Unit value collected from a flow into an emitted event.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.utils.ext.emitEvent
import kotlinx.coroutines.flow.FlowCollector

class MainActivityViewModelObserveWhen2Collector(
    private val model: MainActivityViewModel
) : FlowCollector<Unit> {

    /**
     * The Unit payload is ignored, and argsKey is read from the model on every emission.
     */
    override suspend fun emit(value: Unit) {
        emitEvent(model.viewModelFlows.viewState.argsKey)
    }
}
