/*
 * Extends the common file viewer's web view client so that, once its spinner is hidden, the
 * offline material is marked complete and recorded as last opened content.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import android.webkit.WebView
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerWebViewClient
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent
import com.prinelix.android.ui.screens.drabeRex.domain.dto.DrabeRexUIEvent

internal class DrabeRexWebViewClient(
    onUIEvent: (CommonFileViewerUIEvent) -> Unit,
    private val onEvent: (DrabeRexUIEvent) -> Unit
) : CommonFileViewerWebViewClient(onUIEvent) {

    /**
     * Runs the base spinner handling first, then sends completion before the last-open update;
     * both events are sent on every hideSpinner call.
     */
    override fun hideSpinner(view: WebView?) {
        super.hideSpinner(view)
        onEvent.invoke(DrabeRexUIEvent.CompleteDrabeRex)
        onEvent.invoke(DrabeRexUIEvent.UpdateLastOpenContent)
    }
}
