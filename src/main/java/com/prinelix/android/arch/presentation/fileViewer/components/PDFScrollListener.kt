/*
 * Turns PDFView page-scroll callbacks into file viewer UI events. While scrolling is on, each
 * callback compares the page and the zoom with the last values it saw. On a change it maps a
 * PageChanged, ScaleBegin or ScaleEnd event through the matching UIEventMapper and sends any
 * non-null result to the matching sender. Nothing is produced until onScrollingChanged switches
 * scrolling on.
 */
package com.prinelix.android.arch.presentation.fileViewer.components

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.prinelix.android.arch.presentation.fileViewer.FileViewerEventSender
import com.prinelix.android.arch.presentation.fileViewer.UIEventMapper
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.PageChanged
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.ScaleBegin
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.ScaleEnd

internal class PDFScrollListener(
    private val view: PDFView,
    private val pageListener: FileViewerEventSender,
    private val zoomListener: FileViewerEventSender,
    private val pageChangeListener: UIEventMapper,
    private val scaleListener: UIEventMapper,
) : OnPageScrollListener {

    /**
     * The zoom at construction is the baseline that decides between ScaleBegin and ScaleEnd.
     */
    private var initialZoom: Float = view.zoom
    private var lastPage = 0
    private var lastZoom: Float = 0f
    private var scrolling = false

    override fun onPageScrolled(page: Int, positionOffset: Float) {
        if (!scrolling) return

        if (lastPage != page) {
            lastPage = page
            pageChangeListener.mapToUIEvent(PageChanged(page))?.let(pageListener::sendEvent)
        }

        val currentZoom = view.zoom
        if (lastZoom != currentZoom) {
            lastZoom = view.zoom
            scaleListener.mapToUIEvent(
                if (currentZoom > initialZoom) {
                    // Zooming past the initial level switches scrolling off, so later callbacks
                    // are ignored until onScrollingChanged(1) is called again.
                    scrolling = false
                    ScaleBegin
                } else {
                    ScaleEnd
                },
            )?.let(zoomListener::sendEvent)
        }
    }

    fun onScrollingChanged(change: Int) {
        scrolling = change == 1
    }
}
