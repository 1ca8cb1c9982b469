/*
 * Models what the file viewer shows: either a page loaded from a URL, or a PDF at a file path with
 * a cache flag and handlers for load, render and tap events.
 */
package com.prinelix.android.arch.domain.dto


interface FileViewerContentData {
    /**
     * Wraps only the URL string; the value is boxed when it is handled as FileViewerContentData.
     */
    @JvmInline
    value class WebView(val url: String) : FileViewerContentData

    data class PdfViewer(
        val filePath: String,
        val isFromCache: Boolean,
        /** Called with the page count once the PDF has loaded. */
        val onLoad: (Int) -> Unit,
        val onRender: (Any) -> Unit,
        val onTap: (Any) -> Unit
    ) : FileViewerContentData {
        companion object
    }
}
