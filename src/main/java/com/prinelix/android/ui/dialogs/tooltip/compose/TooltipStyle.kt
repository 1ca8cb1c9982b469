/*
 * How a tooltip is drawn: its background colour, the corner radius of its body, the size of the
 * arrow tip (bodyWidth across the edge, bodyHeight out from it) and the padding around the
 * content. AnchorEdge sizes the tooltip so the tip fits between the rounded corners.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
data class TooltipStyle(
    val color: Color,
    val cornerRadius: Dp,
    val bodyWidth: Dp,
    val bodyHeight: Dp,
    val padding: PaddingValues,
)
