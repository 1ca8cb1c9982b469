/*
 * Extension that configures a PDFView loader for the file viewer and returns the same
 * configurator, so the call can be chained before loading.
 */
package com.prinelix.android.arch.presentation.fileViewer

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.prinelix.android.arch.presentation.fileViewer.components.PDFScrollListener
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent

// Sets up the PDF configurator: a flag, width fit policy and the scroll listener forwarding UI events
fun PDFView.Configurator.PdfViewerAdapter(
    pdfView: PDFView,
    onUIEvent: (CommonFileViewerUIEvent) -> Unit,
): PDFView.Configurator {
    return apply {
        g = true
        h = FitPolicy.WIDTH
        // The scroll listener callbacks run in this order: hide the button, show the button,
        // report a page change with its number, and wrap a delayed action in an AfterDelay event.
        c = PDFScrollListener(
            pdfView,
            { onUIEvent(CommonFileViewerUIEvent.HideButton) },
            { onUIEvent(CommonFileViewerUIEvent.ShowButton) },
            { page: Int -> onUIEvent(CommonFileViewerUIEvent.PageChanged(page)) },
            { action: () -> Unit -> onUIEvent(CommonFileViewerUIEvent.AfterDelay(action)) },
        )
    }
}
