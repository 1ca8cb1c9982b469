/*
 * Hosts a view-based PDF viewer inside Compose by inflating PdfViewBinding and applying a
 * PdfViewerBinder to it. Callbacks report page count, errors, page changes and scrolling.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.prinelix.android.databinding.PdfViewBinding

@Composable
fun PdfView(
    path: String,
    modifier: Modifier,
    onPageCount: (Int) -> Unit,
    onError: (message: String) -> Unit,
    onPageChanged: (page: Int) -> Unit,
    onScroll: (page: Int, positionOffset: Int) -> Unit,
    defaultPage: Int
) {
    // The error message state survives recomposition and starts empty.
    val errorMsg = remember {
        mutableStateOf("")
    }
    Box(modifier = modifier) {
        // Every value is a key, so the binder is rebuilt when any of them changes. Callers that
        // pass fresh lambdas on each recomposition cause a rebuild each time.
        val binder = remember(
            errorMsg,
            path,
            onScroll,
            onPageCount,
            defaultPage,
            onError,
            onPageChanged
        ) {
            PdfViewerBinder(errorMsg, path, onScroll, onPageCount, defaultPage, onError, onPageChanged)
        }

        // The binding is inflated once, and update applies the binder after inflation and again
        // whenever binder changes.
        AndroidViewBinding(
            PdfViewBinding::inflate,
            modifier = Modifier.fillMaxSize(),
            update = binder
        )
    }

}
