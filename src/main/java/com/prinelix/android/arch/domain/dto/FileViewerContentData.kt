/*
 * Models what the file viewer shows: either a page loaded from a URL, or a PDF at a file path with
 * a cache flag and handlers for load, render and tap events.
 */
package com.prinelix.android.arch.domain.dto

import com.apollographql.apollo.api.http.a_2
import com.prinelix.android.arch.presentation.fileViewer.FileViewerActionHandler

interface FileViewerContentData {
    /**
     * Wraps only the URL string; the value is boxed when it is handled as FileViewerContentData.
     */
    @JvmInline
    value class WebView(val url: String) : FileViewerContentData

    data class PdfViewer(
        val filePath: String,
        val isFromCache: Boolean,
        val onLoad: a_2,
        val onRender: FileViewerActionHandler,
        val onTap: FileViewerActionHandler
    ) : FileViewerContentData {
        companion object
    }
}
