/*
 * Hosts a view-based PDF viewer inside Compose by inflating PdfViewerBinding and applying a
 * PdfViewerBinder to it. Callbacks report the page count, taps, page changes and errors.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.prinelix.android.databinding.PdfViewerBinding

@Composable
fun UULAPdfViewCompose(
    file: String,
    modifier: Modifier,
    onLoad: (pageCount: Int) -> Unit,
    onTap: () -> Unit,
    onPageChanged: (page: Int) -> Unit,
    onError: (Throwable) -> Unit,
    page: Int,
) {
    // The path already loaded survives recomposition, so the same file is not loaded twice.
    val loadedPath = remember {
        mutableStateOf<String?>(null)
    }
    Box(modifier = modifier) {
        // Every value is a key, so the binder is rebuilt when any of them changes; the binder
        // itself reloads only for a new path.
        val binder = remember(loadedPath, file, page, onLoad, onTap, onPageChanged, onError) {
            PdfViewerBinder(
                loadedPath,
                file,
                {
                    onTap { onTap(); false }
                        .pageFitPolicy(FitPolicy.WIDTH)
                        .defaultPage(page)
                },
                onLoad,
                page,
                onError,
                onPageChanged
            )
        }

        // The binding is inflated once, and update applies the binder after inflation and again
        // whenever binder changes.
        AndroidViewBinding(
            PdfViewerBinding::inflate,
            modifier = Modifier.fillMaxSize(),
            update = binder
        )
    }

}
