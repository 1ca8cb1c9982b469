/*
 * An AppCompatEditText that applies the typography style chosen by an XML enum index, with an
 * optional size read from the same attributes.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.prinelix.android.R
import styling.applyTextStyle
import app.typography.TypographyStyle

class UULAEditText(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatEditText(context, attrs, 0) {
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UULAEditText, 0, 0)
        val style = ta.getInt(1, 0)
        // The float at index 0, or -1 when absent, is passed as textSize.
        val maxLines = ta.getFloat(0, -1f)
        applyTextStyle(TypographyStyle.fromAttrEnumNum(style), textSize = maxLines)
        ta.recycle()
    }
}
