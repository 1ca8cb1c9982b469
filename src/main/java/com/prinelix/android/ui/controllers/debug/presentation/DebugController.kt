/*
 * Holds one DebugControllerFlow, writes view states into it and hands readers its read-only shared
 * view.
 */
package com.prinelix.android.ui.controllers.debug.presentation

import android.content.Context

import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState

import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

public class DebugController @Inject constructor(@ApplicationContext context: Context) :
    CommonController<DebugControllerSharedFlow, DebugControllerFlow>(context),
    IDebugController {

    val stateFlow: MutableStateFlow<DebugControllerFlow> =
        MutableStateFlow(DebugControllerFlow())
    override fun stateFlow() = stateFlow

    override fun setState(state: DebugViewState) {
        // Sets the inner flow instead of replacing the holder, so existing collectors of the
        // shared view see the change.
        stateFlow.value.state.value = state
    }

    override fun currentState(): DebugControllerSharedFlow = stateFlow.value.sharedFlow
}
