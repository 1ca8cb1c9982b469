/*
 * A click handler that draws no ripple or other press indication.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Calls clickable with indication set to null, so presses still reach onClick and the interaction
 * source but draw nothing; with enabled false, clicks are ignored.
 */
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // A caller's source is used as given so it can observe presses; otherwise each element
    // remembers its own.
    clickable(
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}
