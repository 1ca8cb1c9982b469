/*
 * Calls the view model's fetchData with the argument 2 each time the SingleEventFlow emits,
 * ignoring what the event carries.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow

/**
 * Fetches the data again for each event of [flow].
 */
private class CommunityViewModelInitObserve3(
        private val flow: SingleEventFlow,
        private val viewModel: CommunityViewModel
) {
    suspend fun run() {
        flow.collect {
            viewModel.fetchData(2)
        }
    }
}
