/*
 * IDE preview of the fullscreen card with caption text and an image (previewData(1)), using a close
 * callback that does nothing.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CardImageFullscreenPreviewExampleWithTextWithClose() =  CardImageFullscreenPreview(
    item = { previewData(1) },
    onCloseClicked = {}
)
