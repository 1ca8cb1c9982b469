/*
 * Holds mutable keyboard state, starting hidden with zero height, and wraps the same flow
 * instances read-only so writes reach readers.
 */
package com.prinelix.android.ui.controllers.keyboard

import com.prinelix.android.arch.presentation.CommonControllerFlow
import kotlinx.coroutines.flow.MutableStateFlow

class KeyboardControllerFlow : CommonControllerFlow<KeyboardSharedFlow>() {

    val isVisible = MutableStateFlow(false)

    val insetHeight = MutableStateFlow(0)

    override val sharedFlow = KeyboardSharedFlow(
        isVisibleState = isVisible,
        insetHeightState = insetHeight
    )
}
