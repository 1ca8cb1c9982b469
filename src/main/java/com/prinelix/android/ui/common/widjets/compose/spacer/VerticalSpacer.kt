/*
 * Draws an empty Compose Spacer that takes up only the given vertical height, leaving its width at
 * zero.
 */
package com.prinelix.android.ui.common.widjets.compose.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun verticalSpacer(height: Dp) {
    Spacer(
        modifier = Modifier
            .height(height)
    )
}
