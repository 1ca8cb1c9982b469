/*
 * View state carrying the live connection flag for the UI to observe.
 */
package com.prinelix.android.ui.controllers.networkConnection.viewModel

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

class NetworkConnectionViewState(val connectionState: StateFlow<Boolean>) : CommonViewState()
