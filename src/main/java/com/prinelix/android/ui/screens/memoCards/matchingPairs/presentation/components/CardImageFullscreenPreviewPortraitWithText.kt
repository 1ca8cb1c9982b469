/*
 * Renders the fullscreen card image preview with previewData(4) and a no-op callback, both
 * remembered so recompositions reuse the same lambdas.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun CardImageFullscreenPreviewPortraitWithText() {
    val preview = remember { { previewData(4) } }
    val callback = remember { {} }
    CardImageFullscreenPreview(preview, callback)
}
