/*
 * Hosts the toolbar variants in PreviewColumn, which supplies the ColumnScope receiver that
 * FullQuizToolbarPreviewContent needs.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full.components

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.preview.PreviewColumn

@Composable
internal fun FullQuizToolbarPreview() {
    PreviewColumn {
        FullQuizToolbarPreviewContent()
    }
}
