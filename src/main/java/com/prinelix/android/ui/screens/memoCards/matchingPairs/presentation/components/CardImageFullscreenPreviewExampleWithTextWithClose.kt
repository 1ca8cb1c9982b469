/*
 * IDE preview of the fullscreen card with caption text and a null image URL, using a close
 * callback that does nothing.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem

@Preview
@Composable
private fun CardImageFullscreenPreviewExampleWithTextWithClose() =  CardImageFullscreenPreview(
    item = {
        CardItem(
            text = "Card text",
            fullScreenImageUrl = null
        )
    },
    onCloseClicked = {}
)
