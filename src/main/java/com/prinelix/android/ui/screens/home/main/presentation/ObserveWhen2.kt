/*
 * Suspends until the flow completes, passing each Home or null to ObserveWhen2Collector for the
 * view model.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.home.Home
import kotlinx.coroutines.flow.Flow

suspend fun observeWhen2(
    flow: Flow<Home?>,
    lifecycleOwner: HomeViewModel,
) {
    val collector = ObserveWhen2Collector(lifecycleOwner)
    flow.collect(collector)
}
