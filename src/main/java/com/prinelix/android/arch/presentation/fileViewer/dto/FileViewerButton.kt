/*
 * Holds the click action that FileViewerButtons attaches to its button.
 */
package com.prinelix.android.arch.presentation.fileViewer.dto

import androidx.compose.runtime.Immutable

@Immutable
internal data class FileViewerButton(
    val onClick: () -> Unit,
)
