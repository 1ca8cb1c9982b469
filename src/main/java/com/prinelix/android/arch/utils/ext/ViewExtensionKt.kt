/*
 * Overrides only the given left, top or bottom margins, and does nothing unless the view has
 * margin layout params.
 */
package com.prinelix.android.arch.utils.ext

import android.view.View
import android.view.ViewGroup

fun View.setMargins(left: Int? = null, top: Int? = null, bottom: Int? = null) {
	(layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
		setMargins(
			left ?: leftMargin,
			top ?: topMargin,
			rightMargin,
			bottom ?: bottomMargin
		)
		requestLayout()
	}
}

/** Sets the top and bottom padding, keeping the sides. */
fun View.applyPadding(top: Int, bottom: Int) {
    setPadding(paddingLeft, top, paddingRight, bottom)
}
