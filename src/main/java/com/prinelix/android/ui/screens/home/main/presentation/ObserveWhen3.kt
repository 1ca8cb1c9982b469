/*
 * Suspends, routing each nullable Boolean from the flow to ObserveWhen3Collector.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import kotlinx.coroutines.flow.Flow

suspend fun observeWhen3(
    flow: Flow<Boolean?>,
    lifecycleOwner: HomeViewModel,
) {
    val collector = ObserveWhen3Collector(lifecycleOwner)
    flow.collect(collector)
}
