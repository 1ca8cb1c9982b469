/*
 * Reports to the dialogs navigation controller, on every destination change, whether the new
 * destination maps to a Compose endpoint.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DestinationCollector(
    private val viewModel: MainActivityViewModel,
) : FlowCollector<Destination> {

    override suspend fun emit(value: Destination) {
        with(viewModel) {
            // Passes true when the endpoint found for the destination with featureController is
            // anything other than EMPTY_COMPOSE. A destination resolving to EMPTY_COMPOSE passes
            // false.
            dialogsNavigationController.setComposeDestination(
                NavEndpoint
                    .findByDestination(
                        destination = value,
                        featureController = featureController,
                    ) != NavEndpoint.EMPTY_COMPOSE
            )
        }
    }
}

suspend fun MainActivityViewModel.observeDestinations(flow: Flow<Destination>) {
    flow.collect(DestinationCollector(this))
}
