/*
 * Holds the navigation controller's state: a sticky destination event flow, the current
 * NavController as a state flow that starts as null, an enabled flag and the current endpoint.
 * sharedFlow is built around the same eventFlow instance, so anything emitted into eventFlow
 * reaches the subscribers of the shared flow.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import androidx.navigation.NavController
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseNavigationControllerFlow(): CommonControllerFlow<NavigationControllerSharedFlow>() {

    val eventFlow: MutableSharedFlow<Destination> = createStickyFlow()

    var isEnabled = true

    var endpoint: NavEndpoint? = null

    val navControllerState: MutableStateFlow<NavController?> = MutableStateFlow(null)

    override val sharedFlow = NavigationControllerSharedFlow(
        flow = eventFlow
    )
}
