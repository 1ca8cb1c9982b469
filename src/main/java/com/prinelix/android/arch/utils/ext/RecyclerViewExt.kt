/*
 * Registers a scroll listener that passes each scroll's horizontal and vertical pixel deltas to
 * the callback. Every call adds another listener.
 */
package com.prinelix.android.arch.utils.ext

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.doOnScroll(
    onScrolled: ((dx: Int, dy: Int) -> Unit)
) = addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScrolled.invoke(dx, dy)
    }
})
