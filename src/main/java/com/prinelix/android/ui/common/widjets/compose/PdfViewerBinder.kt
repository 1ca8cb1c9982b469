/*
 * Loads a PDF file into a binding's PDFView; the binder is itself a function invoked with that
 * binding. pdfPathState records the path already loaded, so repeated invocations with the same
 * path do nothing. Load, page-change and page-error events are forwarded to the caller's
 * callbacks.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.MutableState

import com.github.barteksc.pdfviewer.PDFView
import com.prinelix.android.databinding.PdfViewerBinding

import java.io.File

class PdfViewerBinder(
    private val pdfPathState: MutableState<String?>,
    private val path: String,
    private val configure: PDFView.Configurator.(view: PDFView) -> PDFView.Configurator,
    private val onLoadComplete: (Int) -> Unit,
    private val defaultPage: Int,
    private val onPageError: (Throwable) -> Unit,
    private val onPageChange: (Int) -> Unit,
) : (PdfViewerBinding) -> Unit {
    override fun invoke(binding: PdfViewerBinding) {
        // Reload only when a different file is requested
        if (pdfPathState.value != path) {
            binding.pdfView.fromFile(File(path)).run {
                onLoad(onLoadComplete)
                // On a page error the view first jumps to defaultPage, then the caller's handler
                // receives the error.
                onPageError { _, error ->
                    binding.pdfView.jumpTo(defaultPage)
                    this@PdfViewerBinder.onPageError(error)
                }
                onPageChange { page, _ -> this@PdfViewerBinder.onPageChange(page) }
                // configure runs after the callbacks are registered, so the caller's settings
                // apply on top; load() then starts rendering.
                configure(binding.pdfView).load()
            }
            // The path is stored only after load() is started, which is what makes the next call
            // with the same path a no-op.
            pdfPathState.value = path
        }
    }
}
