/*
 * An AppCompatButton that, on inflation, passes the integer attribute at index 0 (default 0) to
 * applyTypography.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.prinelix.android.R
import styling.applyTypography

class UULAButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : AppCompatButton(context, attrs, 0) {

    init {
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UULAButton, 0, 0)
        applyTypography(typedArray.getInt(0, 0))
        typedArray.recycle()
    }
}
