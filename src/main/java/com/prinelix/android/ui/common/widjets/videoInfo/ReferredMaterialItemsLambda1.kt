/*
 * Defines a composable that stacks three non-adult ReferredMaterialCard items in a column. Two of
 * the cards are downloaded and one is not. Every card gets empty click and error callbacks.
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
 * Background comes before padding, so the colour also fills the 8 dp margin. fillMaxSize then
 * takes all remaining space, and spacedBy puts 16 dp only between cards.
 */
internal val ReferredMaterialItemsLambda1: @Composable () -> Unit = {
    Column(
        modifier =
            Modifier
                .background(color = Colors.BackgroundElevation2.value)
                .padding(8.dp)
                .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ReferredMaterialCard(
            isAdult = false,
            isDownloaded = true,
            onItemClick = {},
            isError = {},
        )

        ReferredMaterialCard(
            isAdult = false,
            isDownloaded = true,
            onItemClick = {},
            isError = {},
        )

        // This is the only card here with isDownloaded false.
        ReferredMaterialCard(
            isAdult = false,
            isDownloaded = false,
            onItemClick = {},
            isError = {},
        )
    }
}
