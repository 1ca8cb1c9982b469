/*
 * A clickable text span whose drawing turns off underlining and sets the paint color to 0.
 * Clicking it does nothing.
 */
package com.prinelix.android.ui.common.widjets

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MySpannable(
) : ClickableSpan() {
    /**
     * This is final, so subclasses cannot change how the span draws.
     */
    final override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = 0
        // Neither a font style nor a context is set on this span
    }

    final override fun onClick(view: View) {
    }
}
