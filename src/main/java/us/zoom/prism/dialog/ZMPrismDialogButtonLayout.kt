/*
 * Lays out dialog buttons in a row and switches to a vertical stack in reversed order when they
 * don't fit the offered width. onMeasure first measures a horizontal row at AT_MOST so
 * LinearLayout can flag MEASURED_STATE_TOO_SMALL; it then calls setStacked and measures again with
 * the original spec. A wider spec than the previous pass unstacks the buttons. After measuring,
 * calculateMinimumHeight sets minimumHeight, which a parent can read through getMinimumHeight.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.videomeetings.R

/**
 * Custom layout for dialog button panel.
 */
class ZMPrismDialogButtonLayout : ZMPrismLinearLayout {
    companion object {
        private const val BUTTON_SPACING_DP = 16
    }

    private var stacked = false
    /**
     * Starts at -1 so that any first measured width counts as wider; a layout declared VERTICAL is
     * therefore unstacked on its first measure pass.
     */
    private var lastMeasuredWidth = -1

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
    ) {
        // A vertical orientation from attributes marks the layout as stacked. Because stacked
        // starts false, setStacked actually runs here.
        if (orientation == VERTICAL) {
            setStacked(true)
        }
    }

    /**
     * Returns -1 when no visible child exists at or after startIndex.
     */
    private fun findVisibleChildIndex(startIndex: Int): Int {
        val count = childCount
        for (i in startIndex until count) {
            if (getChildAt(i).visibility == VISIBLE) return i
        }
        return -1
    }

    /**
     * Does nothing when the mode is unchanged, so the child order is reversed only on a real
     * switch.
     */
    private fun setStacked(isStacked: Boolean) {
        if (stacked != isStacked) {
            stacked = isStacked
            orientation = if (isStacked) VERTICAL else HORIZONTAL
            gravity = if (isStacked) Gravity.END else Gravity.BOTTOM
            val spacer = findViewById<View>(R.id.spacer)
            spacer?.visibility = if (isStacked) GONE else INVISIBLE

            // Re-order the children. Only bring the first N - 1 views to the front.
            // The last view should already be in front.
            for (i in childCount - 2 downTo 0) {
                // Bringing each child to the front, from the second-to-last down to the first,
                // reverses the order. A,B,C becomes A,C,B and then C,B,A, and a second switch
                // restores the original order.
                val child = getChildAt(i)
                bringChildToFront(child)
            }
        }
    }

    /**
     * Example: paddingTop 8 and a first button 40 high with no margins give 48. When stacked, a
     * second button with paddingTop 4 at density 2 adds 4 + 32, for 84. Side by side, only
     * paddingBottom is added. Returns 0 when no child is visible.
     */
    private fun calculateMinimumHeight(): Int {
        var minHeight = 0
        val firstButtonIndex = findVisibleChildIndex(0)
        if (firstButtonIndex >= 0) {
            val firstButton = getChildAt(firstButtonIndex)
            val params = firstButton.layoutParams as ZMPrismLinearLayout.LayoutParams

            // The first visible button with its margins and the top padding.
            minHeight = paddingTop + firstButton.measuredHeight + params.topMargin +
                params.bottomMargin
            if (stacked) {
                val secondButtonIndex = findVisibleChildIndex(firstButtonIndex + 1)
                if (secondButtonIndex >= 0) {
                    val density = resources.displayMetrics.density
                    minHeight += getChildAt(secondButtonIndex).paddingTop +
                        (BUTTON_SPACING_DP * density).toInt()
                }
            } else {
                minHeight += paddingBottom
            }
        }
        return minHeight
    }

    public override fun onMeasure(inputWidthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = inputWidthMeasureSpec
        val measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec)

        // If the button panel has more space, switch out of stacked mode.
        if (measureSpecWidth > lastMeasuredWidth && stacked) {
            setStacked(false)
        }
        lastMeasuredWidth = measureSpecWidth
        var needsRemeasure = false
        if (!stacked && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // Measure AT_MOST first; the original spec is used for a second pass.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                measureSpecWidth,
                MeasureSpec.AT_MOST,
            )
            needsRemeasure = true
        }
        // Measures with the possibly AT_MOST spec so the row's too-small flag can be checked
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If the buttons extend past the width switch to stacked mode.
        if (!stacked && (measuredWidthAndState and MEASURED_STATE_MASK) ==
            MEASURED_STATE_TOO_SMALL
        ) {
            setStacked(true)
            // Force another measure pass
            needsRemeasure = true
        }
        if (needsRemeasure) {
            // Measure with the original width measure spec - we might have forced AT_MOST.
            super.onMeasure(inputWidthMeasureSpec, heightMeasureSpec)
        }

        // Set the minimum height of this view based on the stacked setting.
        val minHeight = calculateMinimumHeight()
        // Updating minimumHeight only when it changed avoids an extra pass for unchanged layouts.
        if (minimumHeight != minHeight) {
            minimumHeight = minHeight
            // An unspecified height needs another pass to apply the new minimum height.
            if (heightMeasureSpec == MeasureSpec.UNSPECIFIED) {
                super.onMeasure(inputWidthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
