/*
 * Measures and lays out a dialog as a vertical column: a top panel, one scrolling main panel and
 * an optional button panel. The buttons shrink to their minimum height before the content loses
 * space. onMeasure tries measureDialog, which sorts visible children by id and measures the top
 * and button panels without a height limit. It gives the main panel whatever remains, then hands
 * leftover height back first to the buttons and then to the content. Any other set of children
 * falls back to LinearLayoutCompat. onLayout stacks the measured children from top to bottom,
 * honouring vertical gravity and each child's horizontal gravity.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.videomeetings.R

/**
 * A view layout for Prism dialog windows.
 */
class ZMPrismDialogLayout : LinearLayoutCompat {
    /**
     * Receives the XML attributes in the constructor and every background resource set through
     * setBackgroundResource.
     */
    private val backgroundHelper = PrismBackgroundHelper(this)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
    ) {
        backgroundHelper.applyAttributes(attrs, 0)
    }

    /**
     * Measures the top, main and button panels so that the dialog height can shrink when
     * space is constrained. Returns false if the children don't match the expected panels.
     */
    private fun measureDialog(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ): Boolean {
        val count = getChildCount()
        var topPanel: View? = null
        var buttonPanel: View? = null
        var mainPanel: View? = null
        var wi = 0
        // Gone children are skipped, so a hidden panel counts as absent. If a top or button panel
        // id repeats, the later view is kept.
        while (wi < count) {
            val child = getChildAt(wi)
            if (child.getVisibility() == GONE) {
                ++wi
                continue
            }
            val childId = child.getId()
            if (childId == R.id.topPanel) {
                topPanel = child
            } else if (childId == R.id.buttonPanel) {
                buttonPanel = child
            } else if (childId == R.id.contentPanel || childId == R.id.customPanel) {
                if (mainPanel != null) {
                    // Expected at most one panel with a scrolling area.
                    return false
                }
                mainPanel = child
            } else {
                // Unknown top-level child. Expected top, content/custom, optional button panel
                return false
            }
            ++wi
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var childState = 0
        // usedHeight starts with the vertical padding and adds each panel's height as it is
        // measured.
        var usedHeight = getPaddingTop() + getPaddingBottom()
        if (topPanel != null) {
            // The top panel is measured with an unconstrained height, so it gets all the height it
            // asks for.
            topPanel.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED)
            usedHeight += topPanel.getMeasuredHeight()
            childState = combineMeasuredStates(childState, topPanel.getMeasuredState())
        }
        var buttonHeight = 0
        var spacer: Int
        var minBottom = 0
        if (buttonPanel != null) {
            // The button panel reserves only its minimum height, and spacer holds the extra it
            // would like. For example, a measured height of 150 with a minimum of 100 gives spacer
            // 50, and usedHeight grows by 100.
            buttonPanel.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED)
            minBottom = minHeightOf(buttonPanel)
            buttonHeight = buttonPanel.getMeasuredHeight()
            // We know that we want at least the minimum height
            spacer = buttonHeight - minBottom
            usedHeight += minBottom
            childState = combineMeasuredStates(childState, buttonPanel.getMeasuredState())
        } else {
            spacer = 0
        }
        var contentHeight = 0
        if (mainPanel != null) {
            // Measure the main panel with the height that is left.
            val heightSpec =
                if (heightMode == MeasureSpec.UNSPECIFIED) {
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                } else {
                    // The remaining height is clamped at 0 and keeps the parent's mode. For
                    // example, AT_MOST 1000 minus 200 used gives AT_MOST 800.
                    val mainHeightSpec = heightSize - usedHeight
                    MeasureSpec.makeMeasureSpec(
                        if (mainHeightSpec > 0) mainHeightSpec else 0,
                        heightMode,
                    )
                }
            mainPanel.measure(widthMeasureSpec, heightSpec)
            contentHeight = mainPanel.getMeasuredHeight()
            usedHeight += contentHeight
            childState = combineMeasuredStates(childState, mainPanel.getMeasuredState())
        }
        // Continuing the example, content measuring 600 leaves 1000 - 800 = 200 available.
        var availableHeight = heightSize - usedHeight
        if (buttonPanel != null) {
            // Now that we know the size of the mainPanel we may want to re-measure a
            // collapsed bottom panel. How much of its collapsed height should we eat back?
            val usedHeightWithoutButtons = usedHeight - minBottom
            // The buttons take back the smaller of available height and spacer. With 200 available
            // and spacer 50, they grow to exactly 150 and leave 150. Had the content used all 800,
            // ob would be 0 and the buttons would stay at 100.
            val ob = if (availableHeight <= spacer) availableHeight else spacer
            if (ob > 0) {
                availableHeight -= ob
                minBottom += ob
            }
            // Now re-measure the bottom panel with the updated bottom height.
            buttonPanel.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(minBottom, MeasureSpec.EXACTLY),
            )
            // usedHeight is rebuilt as the total without buttons plus the buttons' new height: 700
            // + 150 = 850 in the example.
            usedHeight = usedHeightWithoutButtons + buttonPanel.getMeasuredHeight()
            childState = combineMeasuredStates(childState, buttonPanel.getMeasuredState())
        }
        // Any height still left goes back to the main panel in the parent's mode, for example
        // AT_MOST 600 + 150 = 750. usedHeight then swaps the old content height for the new one.
        if (mainPanel != null && availableHeight > 0) {
            mainPanel.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(contentHeight + availableHeight, heightMode),
            )
            usedHeight = (usedHeight - contentHeight) + mainPanel.getMeasuredHeight()
            childState = combineMeasuredStates(childState, mainPanel.getMeasuredState())
        }
        // Width is the widest visible child plus horizontal padding. Only the width carries the
        // children's measured states.
        var maxWidth = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.getVisibility() == GONE) {
                continue
            }
            val childWidth = child.getMeasuredWidth()
            if (maxWidth < childWidth) {
                maxWidth = childWidth
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight()

        setMeasuredDimension(
            resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
            resolveSizeAndState(usedHeight, heightMeasureSpec, 0),
        )
        // When the width wasn't fixed, MATCH_PARENT children are widened to the width just
        // measured.
        if (widthMode != MeasureSpec.EXACTLY) {
            forceUniformWidth(count, heightMeasureSpec)
        }
        return true
    }

    /**
     * measureChildWithMargins subtracts this layout's padding and the child's margins from the
     * exact width.
     */
    private fun forceUniformWidth(
        count: Int,
        heightMeasureSpec: Int,
    ) {
        // Pretend that the linear layout has an exact size. This is the measured width of
        // ourselves.
        val uniformMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY)
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.getVisibility() != GONE) {
                val lp = child.getLayoutParams() as LayoutParams
                if (lp.width == MATCH_PARENT) {
                    // Temporarily force children to reuse their old measured height.
                    val oldHeight = lp.height
                    // Setting lp.height to the current measured height keeps the child's height
                    // fixed during the width pass. Restoring it afterwards keeps the declared
                    // value for later measures.
                    lp.height = child.getMeasuredHeight()

                    // Remeasure with new dimensions
                    measureChildWithMargins(child, uniformMeasureSpec, 0, heightMeasureSpec, 0)
                    lp.height = oldHeight
                }
            }
        }
    }

    /**
     * Converts a size into the right and bottom edges that View.layout expects.
     */
    private fun setChildFrame(
        child: View,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
    ) {
        child.layout(x, y, x + width, y + height)
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        val paddingLeft = getPaddingLeft()
        val width = r - l
        var childRight = (width - getPaddingRight())
        var childSpace = width - paddingLeft - getPaddingRight()
        // The measured height already includes padding. With height 1000, measured height 800 and
        // paddingTop 10, BOTTOM puts the first child at 210 and CENTER_VERTICAL at 110.
        val totalLength = getMeasuredHeight()
        var childTop: Int
        val gravity = getGravity()
        val majorGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        val minorGravity = gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
        when (majorGravity) {
            Gravity.BOTTOM -> childTop = getPaddingTop() + b - t - totalLength

            Gravity.CENTER_VERTICAL -> {
                // totalLength contains the padding already
                childTop = getPaddingTop() + (b - t - totalLength) / 2
            }

            Gravity.TOP -> childTop = getPaddingTop()

            else -> childTop = getPaddingTop()
        }
        val count = getChildCount()
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child != null && child.getVisibility() != GONE) {
                val childWidth = child.getMeasuredWidth()
                val childHeight = child.getMeasuredHeight()

                val lp = child.getLayoutParams() as LayoutParams

                var gravity1 = lp.gravity
                // A negative child gravity falls back to the layout's own horizontal gravity. The
                // result is then resolved against the layout direction, so START and END become
                // LEFT or RIGHT.
                if (gravity1 < 0) {
                    gravity1 = minorGravity
                }
                val layoutDirection = getLayoutDirection()
                val absoluteGravity = Gravity.getAbsoluteGravity(gravity1, layoutDirection)
                val childLeft: Int
                when (absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    // Example: a width of 400 with 20 padding on each side leaves childSpace 360,
                    // so a 200-wide child with no margins starts at 20 + 80 = 100.
                    Gravity.CENTER_HORIZONTAL -> {
                        childLeft =
                            paddingLeft + ((childSpace - childWidth) / 2) + lp.leftMargin - lp.rightMargin
                    }

                    Gravity.RIGHT -> {
                        childLeft = childRight - childWidth - lp.rightMargin
                    }

                    Gravity.LEFT -> {
                        childLeft = paddingLeft + lp.leftMargin
                    }

                    else -> {
                        childLeft = paddingLeft + lp.leftMargin
                    }
                }
                // Children are placed one after another; each is offset by its top margin and
                // followed by its height and bottom margin.
                childTop += lp.topMargin
                setChildFrame(child, childLeft, childTop, childWidth, childHeight)
                childTop += childHeight + lp.bottomMargin
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // measureDialog returns false before measuring anything when a visible child isn't a known
        // panel or when two main panels are present.
        if (!measureDialog(widthMeasureSpec, heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Background resources go to backgroundHelper instead of the superclass.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setResource(resId)
    }

    companion object {
        /**
         * Uses the view's own minimum height if it is positive, otherwise recurses into a sole
         * child. For example, a wrapper around one view whose minimum is 84 yields 84. Anything
         * else yields 0, which leaves spacer equal to the full measured height.
         */
        private fun minHeightOf(v: View): Int {
            val minHeight = v.getMinimumHeight()
            if (minHeight > 0) return minHeight
            if (v is ViewGroup && v.getChildCount() == 1) {
                // A single child defines the minimum height.
                return minHeightOf(v.getChildAt(0))
            }
            return 0
        }
    }
}
