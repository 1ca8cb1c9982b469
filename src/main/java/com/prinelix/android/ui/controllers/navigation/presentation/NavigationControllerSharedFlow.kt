/*
 * Wraps a navigation controller's destination events in the common controller shared-flow type:
 * each destination the controller reaches is emitted on flow.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.common.domain.dto.Destination
import kotlinx.coroutines.flow.Flow

class NavigationControllerSharedFlow(val flow: Flow<Destination>) : CommonControllerSharedFlow()
