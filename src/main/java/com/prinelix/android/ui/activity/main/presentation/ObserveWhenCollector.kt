/*
 * Acts as a Boolean flow collector that calls tryAgain for each true value and ignores
 * every false value.
 */
package com.prinelix.android.ui.activity.main.presentation

import kotlinx.coroutines.flow.FlowCollector

class ObserveWhenCollector(private val viewModel: MainActivityViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        with(viewModel) {
            if (value) tryAgain() else Unit
        }
    }
}
