/*
 * Wraps a flow of any element type as the user controller's shared flow.
 */
package com.prinelix.android.ui.controllers.user.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.Flow

class UserControllerSharedFlow(val flow: Flow<*>): CommonControllerSharedFlow()
