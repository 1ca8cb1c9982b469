/*
 * Defines a composable that stacks three adult ReferredMaterialCard items on an elevated
 * background. The first card is downloaded and the other two are not. Every callback is empty.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * The modifier chain and spacing match ReferredMaterialItemsLambda1, so only the cards' flags
 * differ between the two.
 */
internal val ReferredMaterialItemsLambda2: @Composable () -> Unit = {
    Column(
        modifier =
            Modifier
                .background(color = Colors.BackgroundElevation2.value)
                .padding(8.dp)
                .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ReferredMaterialCard(
            isAdult = true,
            isDownloaded = true,
            onItemClick = {},
            isError = {},
        )

        // This card and the next one are identical, so two of the three rows show the adult,
        // not-downloaded state.
        ReferredMaterialCard(
            isAdult = true,
            isDownloaded = false,
            onItemClick = {},
            isError = {},
        )

        ReferredMaterialCard(
            isAdult = true,
            isDownloaded = false,
            onItemClick = {},
            isError = {},
        )
    }
}
