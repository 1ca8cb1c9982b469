/*
 * Wraps emptyState in a full-size box so the placeholder sits in the middle of the available
 * screen area.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.ContentSpacing

@Composable
internal fun EmptyStateBox() {
    Box(modifier = Modifier.fillMaxSize()) {
        // align(Alignment.Center) is a BoxScope modifier, so it works only inside this Box. The
        // horizontal padding keeps the centered text away from the screen edges.
        emptyState(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = ContentSpacing)
        )
    }
}
