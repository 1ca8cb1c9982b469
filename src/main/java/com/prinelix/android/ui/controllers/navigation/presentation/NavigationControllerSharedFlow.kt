/*
 * Wraps any given flow in the common controller shared-flow type through its overridden flow
 * property.
 */
package com.prinelix.android.ui.controllers.navigation.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.Flow

class NavigationControllerSharedFlow(val flow: Flow<Any?>) : CommonControllerSharedFlow()
