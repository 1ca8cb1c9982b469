/*
 * For every event of a SingleEventFlow, runs a CommunityViewModelLoad built on the view model
 * through withLoading, ignoring the event's value.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow

/**
 * Runs the view model's loading task for each event of [flow].
 */
private class CommunityViewModelInitObserve2(
        private val flow: SingleEventFlow,
        private val viewModel: CommunityViewModel
) {
    suspend fun run() {
        flow.collect {
            viewModel.withLoading(CommunityViewModelLoad(viewModel))
        }
    }
}
