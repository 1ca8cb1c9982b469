/*
 * Turns a validated height range and a subclass-supplied offset into a current height and a
 * progress fraction.
 */
package com.prinelix.android.ui.common.widjets.compose.collapsableToolbar

import kotlin.ranges.IntRange

sealed class ScrollFlagState(heightRange: IntRange) : CollapsableToolbarState {

    init {
        require(heightRange.first >= 0 && heightRange.last >= heightRange.first) {
            "The lowest height value must be >= 0 and the highest height value must be >= the lowest value."
        }
    }

    /**
     * Height shrinks as offset grows and is clamped to the range: 56..200 with offset 44 gives
     * 156.
     */
    val height: Float
        get() = (maxHeight - offset).coerceIn(minHeight.toFloat(), maxHeight.toFloat())

    val minHeight: Int = heightRange.first
    val maxHeight: Int = heightRange.last

    val heightSpan: Int = maxHeight - minHeight

    /**
     * Progress is 1 at full height: 156 in 56..200 gives 1 - 44/144 ≈ 0.69. A zero span yields
     * NaN.
     */
    val progress: Float
        get() = 1 - ((maxHeight - height) / heightSpan)

    internal val valid = true
}
