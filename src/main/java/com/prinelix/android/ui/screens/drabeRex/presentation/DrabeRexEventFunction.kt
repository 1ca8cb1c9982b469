/*
 * Adapts the view model's onDrabeRexUIEvent into a plain function, so the web view client can
 * send offline-material events to it.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import com.prinelix.android.ui.screens.drabeRex.domain.dto.DrabeRexUIEvent

class DrabeRexEventFunction(private val receiver: DrabeRexViewModel) :
    Function1<DrabeRexUIEvent, Unit> {
    override fun invoke(uiEvent: DrabeRexUIEvent) {
        receiver.onDrabeRexUIEvent(uiEvent)
    }
}
