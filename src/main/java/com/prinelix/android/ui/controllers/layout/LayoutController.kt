/*
 * Writes layout state into one LayoutControllerFlow: inset events, a held inset value, and
 * visibility, height and size updates.
 */
package com.prinelix.android.ui.controllers.layout

import android.content.Context
import android.util.Size
import com.prinelix.android.ui.controllers.common.CommonController
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class LayoutController @Inject constructor(@ApplicationContext context: Context) :
    CommonController<LayoutSharedFlow, LayoutControllerFlow>(context),
    ILayoutController {

    val stateFlow = MutableStateFlow(LayoutControllerFlow())
    override fun stateFlow() = stateFlow

    override fun currentState(): LayoutSharedFlow = stateFlow.value.sharedFlow

    override fun emitInset(inset: Int) {
        // Non-suspending; if tryEmit returns false the event is dropped.
        stateFlow.value.insetEvents.tryEmit(inset)
    }

    override fun setInset(inset: Int) {
        stateFlow.value.insetState.value = inset
    }

    override fun updateLayout(isVisible: Boolean, insetHeight: Int, size: Size) {
        with(stateFlow.value) {
            this.isVisible.value = isVisible
            this.insetHeight.value = insetHeight
            // size is a plain field, so nothing is notified; readers see it on the next callback
            // call.
            this.size = size
        }
    }
}
