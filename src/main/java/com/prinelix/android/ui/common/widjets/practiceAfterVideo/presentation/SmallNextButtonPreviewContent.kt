/*
 * Preview content that stacks two NextMaterialButtonSmall instances with no listener and an empty
 * load callback.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.SmallNextButtonPreviewContent() {
    NextMaterialButtonSmall(
        isFavorite = false,
        listener = null,
        load = {}
    )

    // The only change from the button above is isFavorite, so the pair shows both favorite states
    // side by side.
    NextMaterialButtonSmall(
        isFavorite = true,
        listener = null,
        load = {}
    )
}
