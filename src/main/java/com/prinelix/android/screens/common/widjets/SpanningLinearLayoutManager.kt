/*
 * A LinearLayoutManager that never scrolls and gives every child an equal share of its length
 * along the orientation, so the items together span the RecyclerView.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SpanningLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return applySpanSize(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return applySpanSize(super.generateLayoutParams(context, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return applySpanSize(super.generateLayoutParams(lp))
    }

    private fun applySpanSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // The share is the length inside the padding divided by itemCount, rounded. A 1000 px wide
        // horizontal list with 20 px padding on each side and 4 items gives each item 240 px. The
        // value is fixed when the layout params are generated, using the size and count at that
        // moment.
        if (orientation == HORIZONTAL) {
            layoutParams.width = ((width - paddingRight - paddingLeft).toDouble() / itemCount).roundToInt()
        } else if (orientation == VERTICAL) {
            layoutParams.height = ((height - paddingBottom - paddingTop).toDouble() / itemCount).roundToInt()
        }
        return layoutParams
    }
}
