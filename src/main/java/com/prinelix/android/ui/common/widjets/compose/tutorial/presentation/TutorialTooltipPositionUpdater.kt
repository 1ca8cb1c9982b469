/*
 * Acts as a content-size callback for the tutorial tooltip and shares edgeState with its caller,
 * so changing the edge recomposes the popup. Only a vertical placement is ever flipped. For
 * example, on edge Top with 100x40 content and 8px padding, the size checked is 100x48, and Bottom
 * is tried when Top does not fit.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipStyle

/**
 * Adds the style's padding to the measured size along the anchor axis and switches
 * to the opposite edge when the tooltip doesn't fit at the current one.
 */
class TutorialTooltipPositionUpdater(
    private val positionProvider: TutorialTooltipPopupPositionProvider,
    private val offset: Int,
    private val style: TooltipStyle,
    private val edgeState: MutableState<AnchorEdge>,
) : (IntSize) -> Unit {
    override fun invoke(contentSize: IntSize) {
        val radius: Radius = tooltipRadius
        val newSize =
            if (edgeState.value == AnchorEdge.Top || edgeState.value == AnchorEdge.Bottom) {
                val padding = floatDpToPxApp(style.padding.calculateTopPadding() + style.padding.calculateBottomPadding()).toInt()
                IntSize(contentSize.width, contentSize.height + padding)
            } else {
                val padding = floatDpToPxApp(style.padding.calculateLeftPadding(LayoutDirection.Ltr) + style.padding.calculateRightPadding(LayoutDirection.Ltr)).toInt()
                IntSize(contentSize.width + padding, contentSize.height)
            }

        // The first check reads the provider's own anchorEdge, while the flip below is based on
        // edgeState.
        if (!positionProvider.fitsOnScreen(newSize, offset, positionProvider.anchorEdge)) {
            // Left and right edges map to themselves, so for them the second check tests the same
            // edge again.
            val newEdge = when (edgeState.value) {
                AnchorEdge.Top -> AnchorEdge.Bottom
                AnchorEdge.Bottom -> AnchorEdge.Top
                else -> edgeState.value
            }
            // The edge changes only when the opposite side fits, so the tooltip keeps its edge
            // when neither side fits.
            if (positionProvider.fitsOnScreen(newSize, offset, newEdge)) {
                edgeState.value = newEdge
            }
        }
    }
}
