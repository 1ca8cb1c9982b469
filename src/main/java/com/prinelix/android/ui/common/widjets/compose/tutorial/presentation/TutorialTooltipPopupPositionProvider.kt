/*
 * Decides where the tutorial tooltip popup sits on screen. calculatePosition takes the vertical
 * position from the anchor edge's own calculation, and also keeps that calculation's horizontal
 * position when the popup fits centred over the target. Otherwise it pins the popup to the
 * target's left or right edge, taking layout direction into account. fitsOnScreen tells whether a
 * popup of a given height has room above or below the same target rectangle.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.presentation

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.common.widjets.compose.tooltipMargin
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipStyle

/**
 * anchorRect is the target in window pixels, fixed when the provider is built; the anchorBounds
 * argument Compose passes to calculatePosition is not read.
 */
class TutorialTooltipPopupPositionProvider(
    private val density: Density,
    val anchorEdge: AnchorEdge,
    private val tooltipStyle: TooltipStyle,
    private val tipPosition: EdgePosition,
    private val anchorPosition: EdgePosition,
    private val anchorRect: IntRect
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorRectPositionProvider = anchorEdge.calculatePopupPosition(
            density = density,
            tooltipStyle = tooltipStyle,
            tipPosition = tipPosition,
            anchorPosition = anchorPosition,
            popupMargin = tooltipMargin,
            anchorBounds = anchorRect,
            layoutDirection = layoutDirection,
            contentSize = popupContentSize
        )

        val horizontalPaddingSize = 16.dpToPxApp()
        // This is half the popup width plus 16dp of margin in pixels, the room needed on each side
        // of the target's centre for a centred popup. For example, with a 300px popup and 16dp
        // equal to 48px, it comes to 198.
        val popupMiddleXPosition = popupContentSize.width / 2 + horizontalPaddingSize
        val anchorXPosition = anchorRect.center.x

        // Continuing that example in a 1080px window, a target centred at x=500 leaves 500 and 580
        // free, both at least 198, so the popup stays centred. A target centred at x=100 does not
        // qualify.
        val isCenterOfScreen =
            anchorXPosition >= popupMiddleXPosition && (windowSize.width - anchorXPosition) >= popupMiddleXPosition
        // In left-to-right layouts a target too close to the left goes left-aligned. In
        // right-to-left layouts the logic is mirrored, so a target with enough room on its left
        // side is aligned to the other edge.
        val isLeftAligned =
            (anchorXPosition < popupMiddleXPosition && layoutDirection == LayoutDirection.Ltr) ||
                    (anchorXPosition >= popupMiddleXPosition && layoutDirection == LayoutDirection.Rtl)

        val newX = if (isCenterOfScreen) {
            anchorRectPositionProvider.x
        } else {
            // The popup should be aligned in CENTER, LEFT, or RIGHT of the anchorRect.
            if (isLeftAligned) {
                if (layoutDirection == LayoutDirection.Ltr) {
                    // Here the popup's left edge lines up with the target's left edge, so the
                    // popup extends rightward. The right-edge branches subtract the popup width so
                    // both right edges meet.
                    anchorRect.left
                } else {
                    anchorRect.right - popupContentSize.width
                }
            } else {
                if (layoutDirection == LayoutDirection.Ltr) {
                    anchorRect.right - popupContentSize.width
                } else {
                    anchorRect.left
                }
            }
        }


        // The vertical position always comes from the anchor edge's calculation; only x is changed
        // by this provider.
        val y = anchorRectPositionProvider.y

        return IntOffset(newX, y)
    }

    /**
     * The margin is added to the popup height before comparing. For example, a 200px popup with an
     * 8px margin needs the target top at 208 or below the window's top to fit above, and the
     * target bottom at windowHeight minus 208 or higher to fit below. Any other edge always counts
     * as fitting.
     */
    fun fitsOnScreen(
        popupSize: IntSize,
        windowHeight: Int,
        anchorEdge: AnchorEdge
    ): Boolean {
        val tooltipMarginPx = floatDpToPxApp(tooltipMargin)
        val tooltipHeight = popupSize.height + tooltipMarginPx

        return when (anchorEdge) {
            is AnchorEdge.Top -> anchorRect.top >= tooltipHeight
            is AnchorEdge.Bottom -> anchorRect.bottom <= (windowHeight - tooltipHeight)
            else -> true
        }
    }

}
