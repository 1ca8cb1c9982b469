/*
 * A text view that takes its size, line spacing and typeface from a FontStyle picked by an XML
 * attribute, with optional underlining and no extra font padding.
 */
package com.prinelix.android.ui.common.widjets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.utils.typography.FontUtils

class UULATextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.attrsSecondary)

        includeFontPadding = false

        // Index 3 defaults to true, which sets the size in dp so it ignores the user's font scale.
        // Setting it to false switches the size to sp.
        val textSizeUnit = if (typedArray.getBoolean(3, true)) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_SP
        FontStyle.fromValue(typedArray.getInt(1, 0)).let { style ->
            setTextSize(textSizeUnit, style.size.toFloat())
            val lineSpacingExtra = style.lineSpacingExtra.toFloat()
            // The extra line spacing is always scaled as sp, even when the text size is in dp.
            // Without a context, the raw value is used.
            val extra = this.context?.let {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineSpacingExtra, it.resources.displayMetrics)
            } ?: lineSpacingExtra
            setLineSpacing(extra, 1.0f)
            // If the typeface fails to load, the default typeface stays in place.
            FontUtils.loadTypeface(style.font.fontRes, this.context)?.let {
                setTypeface(it)
            }
        }

        if (typedArray.getBoolean(2, false)) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // Recycling happens only after every attribute has been read, since the array cannot be
        // used afterwards.
        typedArray.recycle()
    }
}
