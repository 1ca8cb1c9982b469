/*
 * Remembers one AnchoredCollapsingHeaderState per density. When the density changes, a new state
 * is built and drag progress is lost, and initialValue is read only at creation time.
 */
package com.prinelix.android.ui.common.widjets.collapsingHeader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

@Composable
fun rememberAnchoredCollapsingHeaderState(
    initialValue: HeaderState
): AnchoredCollapsingHeaderState {
    val density = LocalDensity.current
    return remember(density) {
        AnchoredCollapsingHeaderState(initialValue = initialValue, density = density)
    }
}
