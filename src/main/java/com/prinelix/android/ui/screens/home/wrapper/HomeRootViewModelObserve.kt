/*
 * Suspends while collecting a destination flow, sending each one into navigation until the flow
 * completes or is cancelled.
 */
package com.prinelix.android.ui.screens.home.wrapper

import com.prinelix.android.ui.common.domain.dto.Destination
import kotlinx.coroutines.flow.Flow

suspend fun observeDestinations(
    flow: Flow<Destination>,
    viewModel: HomeRootViewModel
) {
    flow.collect(
        HomeRootViewModelCollector(viewModel)
    )
}
