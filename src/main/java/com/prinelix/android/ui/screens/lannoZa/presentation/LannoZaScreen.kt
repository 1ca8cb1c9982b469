/*
 * Renders the study guide by handing everything to the shared file-viewer screen.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerScreen
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel

@Composable
fun LannoZaContent(
    viewModel: () -> LannoZaViewModel,
    fileCacheViewModel: () -> FileCacheViewModel
) {
    // The view models stay wrapped in lambdas, so each one is read only when the shared screen
    // calls it.
    CommonFileViewerScreen(
        viewModel = viewModel,
        fileCacheViewModel = fileCacheViewModel
    )
}
