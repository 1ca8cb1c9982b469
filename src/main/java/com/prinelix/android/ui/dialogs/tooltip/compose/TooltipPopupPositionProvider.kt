/*
 * Places an anchored tooltip popup: the anchor edge works out the offset from the anchor's bounds,
 * the measured popup size and the style, with the tip at edgePosition on the tooltip, the anchor
 * point at secondPosition on the anchor and dividerWidth dp between the two.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

class TooltipPopupPositionProvider(
    private val density: Density,
    private val anchorEdge: AnchorEdge,
    private val style: TooltipStyle,
    private val edgePosition: EdgePosition,
    private val secondPosition: EdgePosition,
    private val dividerWidth: Float,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = anchorEdge.calculatePopupPosition(
        density = density,
        tooltipStyle = style,
        tipPosition = edgePosition,
        anchorPosition = secondPosition,
        popupMargin = dividerWidth.dp,
        anchorBounds = anchorBounds,
        layoutDirection = layoutDirection,
        contentSize = popupContentSize,
    )
}
