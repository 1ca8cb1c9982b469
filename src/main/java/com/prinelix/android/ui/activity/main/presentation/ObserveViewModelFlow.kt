/*
 * Collects any flow through a ViewModelFlowCollector, suspending until completion.
 */
package com.prinelix.android.ui.activity.main.presentation

import kotlinx.coroutines.flow.Flow

suspend fun MainActivityViewModel.observeViewModelFlow(flow: Flow<*>) {
    flow.collect(ViewModelFlowCollector(this))
}
