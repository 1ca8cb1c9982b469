/*
 * Shows offline material in the shared file viewer, passing it a factory for a web view client
 * that routes both file events and offline-material events to the view model.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerScreen
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel

@Composable
fun DrabeRexScreen(
    viewModel: () -> DrabeRexViewModel,
    fileCacheViewModel: () -> FileCacheViewModel
) {
    // Keyed on viewModel, so the same factory lambda is reused across recompositions and rebuilt
    // only when a different view model supplier is passed in.
    val webViewClientFactory = remember(viewModel) {
        {
            DrabeRexWebViewClient(
                DrabeRexFileEventFunction(viewModel()),
                DrabeRexEventFunction(viewModel())
            )
        }
    }
    CommonFileViewerScreen(viewModel, fileCacheViewModel, webViewClientFactory)
}
