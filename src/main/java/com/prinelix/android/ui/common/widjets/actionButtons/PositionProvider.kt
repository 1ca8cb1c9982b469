/*
 * Positions a popup so its horizontal centre sits on a point along the anchor's width and its
 * bottom edge sits a gap above the anchor's top. It mirrors the point from the right edge in
 * right-to-left layouts.
 */
package com.prinelix.android.ui.common.widjets.actionButtons

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import kotlin.math.roundToInt

internal class PositionProvider(
    private val density: Density,
    private val anchorEdge: AnchorEdge = AnchorEdge.Top,
    private val position: EdgePosition = EdgePosition(),
    private val gap: Float = 8f
) : PopupPositionProvider {
    @Suppress("MagicNumber")
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // For LTR with anchor left 100, width 40, offset 0.5 and bias 0, the start is 120. A
        // 60px-wide popup then gets popupX 120 - 30 = 90.
        val popupStartX: Float = if (layoutDirection == LayoutDirection.Ltr) {
            anchorBounds.left + anchorBounds.width * position.offset + with(density) {
                position.bias.toPx()
            }
        } else {
            anchorBounds.right - anchorBounds.width * position.offset - with(density) {
                position.bias.toPx()
            }
        }
        val popupX = popupStartX - popupContentSize.width / 2
        // The popup's height is subtracted so that its bottom, not its top, ends gap dp above the
        // anchor.
        val popupY = anchorBounds.top - gap.floatDpToPxApp - popupContentSize.height

        return IntOffset(popupX.roundToInt(), popupY.roundToInt())
    }
}
