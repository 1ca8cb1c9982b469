/*
 * Suspends while feeding each flow value to an ObserveWhen1Collector for the view model.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import kotlinx.coroutines.flow.Flow

suspend fun <T> observeWhen1(
    flow: Flow<T>,
    lifecycleOwner: HomeViewModel,
) {
    val collector = ObserveWhen1Collector(lifecycleOwner)
    flow.collect(collector)
}
