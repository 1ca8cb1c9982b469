/*
 * Hilt view model that exposes the injected controller's connection StateFlow to the UI; the same
 * flow object is passed through, so every refresh the controller performs shows up here without
 * further wiring.
 */
package com.prinelix.android.ui.controllers.networkConnection.viewModel

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NetworkConnectionViewModel @Inject constructor(
    networkConnectionController: INetworkConnectionController
) : CommonFlowViewModel<NetworkConnectionViewState, NetworkConnectionFlows, EmptyArgs>(
    NetworkConnectionFlows((networkConnectionController.currentState() as NetworkConnectionSharedFlow).connectionState)
)
