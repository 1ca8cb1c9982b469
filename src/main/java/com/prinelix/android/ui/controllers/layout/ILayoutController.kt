/*
 * Declares a layout state controller with inset events, a stored inset value and a layout update
 * entry point.
 */
package com.prinelix.android.ui.controllers.layout

import android.util.Size
import com.prinelix.android.ui.controllers.common.ICommonStateController

interface ILayoutController : ICommonStateController<LayoutSharedFlow> {

    fun emitInset(inset: Int)

    fun setInset(inset: Int)

    fun updateLayout(isVisible: Boolean, insetHeight: Int, size: Size)
}
