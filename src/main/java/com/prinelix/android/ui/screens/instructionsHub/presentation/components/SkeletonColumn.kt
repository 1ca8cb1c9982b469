/*
 * Fills the available space with a top-start column that holds SkeletonGrid, which serves as the
 * loading placeholder for the screen.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun SkeletonColumn() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column adds no spacing or padding of its own, so the grid's layout decides how the
        // skeleton looks.
        SkeletonGrid()
    }
}
