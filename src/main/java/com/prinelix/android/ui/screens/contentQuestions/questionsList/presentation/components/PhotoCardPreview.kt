/*
 * Previews PhotoCard with plain placeholder strings for the image and preview URLs and a no-op
 * click handler, so the card renders without real image addresses.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PhotoCardPreview() {
    PhotoCard(
        modifier = Modifier,
        imageUrl = "some url",
        previewUrl = "preview",
        onImageClick = {},
    )
}
