/*
 * Hands every event of a SingleEventFlow to a CommunityViewModelInitObserve1Collector bound to the
 * view model, and run returns only when collect returns.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow

/**
 * Collects the events of [flow] with a collector bound to [viewModel].
 */
private class CommunityViewModelInitObserve1(
        private val flow: SingleEventFlow,
        private val viewModel: CommunityViewModel
) {
    suspend fun run() {
        flow.collect(CommunityViewModelInitObserve1Collector(viewModel))
    }
}
