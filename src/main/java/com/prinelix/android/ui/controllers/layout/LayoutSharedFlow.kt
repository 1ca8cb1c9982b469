/*
 * Read-only layout state: visibility, inset height, an inset event stream, a held Int value and a
 * lambda returning the current Size.
 */
package com.prinelix.android.ui.controllers.layout

import android.util.Size
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class LayoutSharedFlow(
    val isVisibleState: StateFlow<Boolean>,
    val insetHeightState: StateFlow<Int>,
    val insetEvents: Flow<Int>,
    val sizeState: StateFlow<Int>,
    val callback: () -> Size,
) : CommonControllerSharedFlow()
