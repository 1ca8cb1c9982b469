/*
 * Read-only view of keyboard visibility and inset height for consumers of the keyboard controller.
 */
package com.prinelix.android.ui.controllers.keyboard

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.StateFlow

class KeyboardSharedFlow(
    val isVisibleState: StateFlow<Boolean>,
    val insetHeightState: StateFlow<Int>
) : CommonControllerSharedFlow()
