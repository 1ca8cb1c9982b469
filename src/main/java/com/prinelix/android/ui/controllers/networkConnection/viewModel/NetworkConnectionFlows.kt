/*
 * Wraps the controller's connection StateFlow in a view state for a screen that takes no
 * arguments, keyed as EmptyArgs.
 */
package com.prinelix.android.ui.controllers.networkConnection.viewModel

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.coroutines.flow.StateFlow

class NetworkConnectionFlows(val connectionState: StateFlow<Boolean>) :
    CommonViewModelFlows<NetworkConnectionViewState, EmptyArgs>(null) {
    override val viewState = NetworkConnectionViewState(connectionState)
    override val argsKey = "EmptyArgs"
}
