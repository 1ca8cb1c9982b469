/*
 * Shows a counter as "current/max" through FontText, passing every style and layout option on
 * unchanged and null as the fifth argument.
 */
package com.prinelix.android.ui.common.widjets.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isLtr

/**
 * For currentValue 3 and maxValue 10, left-to-right builds "3/10" and right-to-left builds "10/3".
 * Values are neither clamped nor compared, so 12 of 10 shows as is.
 */
@Suppress("LongParameterList")
@Composable
fun CounterText(
    currentValue: Int,
    maxValue: Int,
    fontStyle: FontStyle,
    maxLines: Int,
    minLines: Int = 1,
    textDirection: TextDirection = TextDirection.Content,
    modifier: Modifier,
    color: Colors,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onLayout: (TextLayoutResult) -> Unit = {},
) {
    FontText(
        // The order of the two values follows the layout direction
        if (isLtr()) "$currentValue/$maxValue" else "$maxValue/$currentValue",
        fontStyle,
        maxLines,
        minLines,
        null,
        textDirection,
        modifier,
        color,
        overflow,
        onLayout,
    )
}
