/*
 * Collects a Unit flow with a collector bound to this view model.
 */
package com.prinelix.android.ui.activity.main.presentation

import kotlinx.coroutines.flow.Flow

suspend fun MainActivityViewModel.observeWhen1(flow: Flow<Unit>) =
    flow.collect(MainActivityViewModelObserveWhen1Collector(this))
