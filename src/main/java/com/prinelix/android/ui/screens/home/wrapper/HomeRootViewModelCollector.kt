/*
 * Adapts the home view model into a flow collector, forwarding every emitted destination to its
 * main navigation controller.
 */
package com.prinelix.android.ui.screens.home.wrapper

import com.prinelix.android.ui.common.domain.dto.Destination
import kotlinx.coroutines.flow.FlowCollector

class HomeRootViewModelCollector(
    private val viewModel: HomeRootViewModel
) : FlowCollector<Destination> {
    override suspend fun emit(value: Destination) {
        viewModel.navigationController.emitDestination(value)
    }
}
