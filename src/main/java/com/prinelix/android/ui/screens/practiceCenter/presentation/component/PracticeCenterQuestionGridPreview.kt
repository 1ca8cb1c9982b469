/*
 * Previews the question grid rows by passing the shared previewLambda to PreviewColumn as its
 * content.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.preview.PreviewColumn

@CombinedPreview
@Composable
private fun PracticeCenterQuestionGridPreview() {
    PreviewColumn(
        content = previewLambda
    )
}
