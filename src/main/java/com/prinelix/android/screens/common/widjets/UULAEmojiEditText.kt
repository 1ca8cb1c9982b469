/*
 * An AppCompatEditText whose typography is set once, at construction, from one XML enum attribute.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.util.AttributeSet
import com.prinelix.android.R
import styling.applyTypography
import androidx.appcompat.widget.AppCompatEditText

class UULAEmojiEditText(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatEditText(context, attrs, 0) {
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UULAEmojiEditText, 0, 0)
        // This is 0 when the attribute is absent, and it is passed unchanged to applyTypography.
        val style = ta.getInt(0, 0)
        applyTypography(style)
        ta.recycle()
    }
}
