/*
 * Collects a single-event Unit flow; each event makes the view model emit its view state's argsKey
 * event.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow

suspend fun MainActivityViewModel.observeWhen2(flow: SingleEventFlow<Unit>) =
    flow.collect(MainActivityViewModelObserveWhen2Collector(this))
