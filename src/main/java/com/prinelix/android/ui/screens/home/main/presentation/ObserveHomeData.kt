/*
 * Suspends until the flow completes, passing each Home or null to HomeDataCollector for the
 * view model.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.home.Home
import kotlinx.coroutines.flow.Flow

suspend fun observeHomeData(
    flow: Flow<Home?>,
    viewModel: HomeViewModel,
) {
    val collector = HomeDataCollector(viewModel)
    flow.collect(collector)
}
