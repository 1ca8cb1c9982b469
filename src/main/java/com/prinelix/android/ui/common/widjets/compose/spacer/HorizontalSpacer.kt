/*
 * Draws an empty Compose Spacer that takes up only the given horizontal width, leaving its height
 * at zero.
 */
package com.prinelix.android.ui.common.widjets.compose.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun horizontalSpacer(width: Dp) {
    Spacer(
        modifier = Modifier
            .width(width)
    )
}
