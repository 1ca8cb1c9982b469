/*
 * Wraps the shared time-input sample content in a PreviewColumn, so both sample fields render
 * stacked in one preview.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput.time.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.prinelix.android.arch.presentation.preview.PreviewColumn

internal val previewUULATimeInputContent: @Composable () -> Unit = {
  PreviewColumn(horizontalAlignment = Alignment.CenterHorizontally, content = previewContent)
}
