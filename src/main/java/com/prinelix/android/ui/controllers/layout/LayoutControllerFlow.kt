/*
 * Holds mutable layout state and exposes it through a LayoutSharedFlow built over the same
 * instances.
 */
package com.prinelix.android.ui.controllers.layout

import android.util.Size
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.utils.ext.createEventFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LayoutControllerFlow : CommonControllerFlow<LayoutSharedFlow>() {

    val isVisible = MutableStateFlow(false)

    val insetHeight = MutableStateFlow(0)

    val insetEvents = createEventFlow<Int>()

    val insetState = MutableStateFlow(0)

    var size = Size(0, 0)

    override val sharedFlow = LayoutSharedFlow(
        isVisibleState = isVisible,
        insetHeightState = insetHeight,
        insetEvents = insetEvents,
        sizeState = insetState,
        callback = { size }
    )
}
