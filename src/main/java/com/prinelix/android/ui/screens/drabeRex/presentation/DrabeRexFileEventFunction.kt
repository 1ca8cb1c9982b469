/*
 * Adapts the view model's onUiEvent into a plain function, so the common web view client can
 * forward file viewer events to it unchanged.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent

internal class DrabeRexFileEventFunction(private val receiver: DrabeRexViewModel) :
    Function1<CommonFileViewerUIEvent, Unit> {
    override fun invoke(fileEvent: CommonFileViewerUIEvent) {
        receiver.onUIEvent(fileEvent)
    }
}
