/*
 * Scroll container whose height is bounded by maxHeight. It lays itself out again whenever that
 * bound changes, so content taller than the bound scrolls inside it.
 */
package com.belrozo.videobox.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class ZMHeightLimitScrollView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.core.widget.NestedScrollView(context, attrs, defStyleAttr) {
    var maxHeight: Int = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
        }

    // Caps the measured height at maxHeight.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxH = MeasureSpec.getSize(heightMeasureSpec)
        var heightSpec = heightMeasureSpec

        // An unbounded spec, or one larger than maxHeight, becomes AT_MOST maxHeight. For example,
        // EXACTLY 800 with maxHeight 500 becomes AT_MOST 500, while AT_MOST 300 passes through
        // unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || maxH > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
