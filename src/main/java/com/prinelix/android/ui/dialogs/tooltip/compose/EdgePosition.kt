/*
 * A point along one edge of a tooltip or of its anchor: offset is the fraction of the edge's
 * length (0 = start, 1 = end) and bias a fixed shift from there. AnchorEdge places the tip and
 * lines the popup up with the anchor from these two values.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class EdgePosition(
    val offset: Float = 0.5f,
    val bias: Dp = 0.dp,
)
