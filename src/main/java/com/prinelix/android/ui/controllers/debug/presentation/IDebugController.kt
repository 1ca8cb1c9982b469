/*
 * The contract for the debug controller: a common state controller that also accepts a new view
 * state.
 */
package com.prinelix.android.ui.controllers.debug.presentation

import com.prinelix.android.ui.controllers.common.ICommonStateController
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState

public interface IDebugController : ICommonStateController<DebugControllerSharedFlow> {
    public fun setState(state: DebugViewState)
}
