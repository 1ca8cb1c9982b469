/*
 * Contract for the component that reports internet reachability, the active transport type and
 * on-demand rechecks.
 */
package com.prinelix.android.ui.controllers.networkConnection

import com.prinelix.android.ui.controllers.common.ICommonStateController

interface INetworkConnectionController : ICommonStateController<NetworkConnectionSharedFlow> {
    fun refreshConnectionStatus()

    val isOffline: Boolean

    val connectionType: NetworkConnectionType
}
