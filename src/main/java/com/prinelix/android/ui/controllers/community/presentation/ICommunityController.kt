/*
 * Contract for the community controller: access to the shared state, plus clearing of its
 * navigation, toast and message events.
 */
package com.prinelix.android.ui.controllers.community.presentation

import com.prinelix.android.ui.controllers.common.ICommonStateController

interface ICommunityController : ICommonStateController<CommunityControllerSharedFlow> {
    fun clearNavigationEvents()
    fun clearToastEvents()
    fun clearMessageEvents()
    fun handleDeeplink()
}
