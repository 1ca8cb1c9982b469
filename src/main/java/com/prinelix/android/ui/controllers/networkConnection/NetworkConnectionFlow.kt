/*
 * Holds the mutable connection flag and change events the controller writes, and wraps them in a
 * read-only view for consumers.
 */
package com.prinelix.android.ui.controllers.networkConnection

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.utils.ext.createEventFlow
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkConnectionFlow : CommonControllerFlow<NetworkConnectionSharedFlow>() {
    val internetConnected = MutableStateFlow(true)
    val eventFlow = createEventFlow<Boolean>()
    override val sharedFlow = NetworkConnectionSharedFlow(eventFlow, internetConnected)
}
