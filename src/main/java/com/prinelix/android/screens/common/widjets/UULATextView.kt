/*
 * An AppCompatTextView that turns off font padding and applies typography from an XML style index
 * with an optional size.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prinelix.android.R
import styling.setTypography

class UULATextView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs, 0) {
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UULATextView, 0, 0)
        // This is -1f when the size attribute is absent, and it is passed to setTypography as is.
        val textSize = ta.getDimension(0, -1f)
        val style = ta.getInt(1, 0)
        // Set before setTypography so that the typography is applied to a view without extra font
        // padding.
        includeFontPadding = false
        setTypography(style, textSize)
        ta.recycle()
    }
}
