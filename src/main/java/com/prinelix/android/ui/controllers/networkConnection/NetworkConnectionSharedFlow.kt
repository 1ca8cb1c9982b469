/*
 * Read-only view of the connection state: a change-event stream plus the current reachability
 * flag.
 */
package com.prinelix.android.ui.controllers.networkConnection

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class NetworkConnectionSharedFlow(val events: Flow<Boolean>, val connectionState: StateFlow<Boolean>) :
    CommonControllerSharedFlow()
