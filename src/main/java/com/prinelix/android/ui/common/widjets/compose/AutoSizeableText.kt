/*
 * Text that shrinks or grows its font so that it fits the space it is given: the box's
 * constraints are handed to AutoSizeableTextContent, which picks the size and draws the text.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontUtils
import com.prinelix.android.ui.common.utils.typography.UULAFont

/**
 * Turns the UULAFont into a FontFamily, then measures inside a BoxWithConstraints so that
 * AutoSizeableTextContent fits the font to the width and height the parent offers; the other
 * arguments pass through unchanged.
 */
@Composable
fun AutoSizeableText(
    text: CharSequence,
    font: UULAFont,
    modifier: Modifier = Modifier,
    resolution: Dp = 1.dp,
    color: Color = Color.Unspecified,
    maxFontSize: TextUnit = TextUnit.Unspecified,
    minFontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // loadTypeface takes a nullable Context and returns a nullable Typeface; when it gives null,
    // the text falls back to the default family.
    val fontFamily = FontUtils.loadTypeface(font.fontRes, LocalContext.current)
        ?.let { FontFamily(it) } ?: FontFamily.Default
    // The modifier goes on the box, not the text, so size modifiers set the constraints the font
    // is fitted to.
    BoxWithConstraints(modifier = modifier) {
        // Arguments are positional and follow the constructor's order, not this function's;
        // maxFontSize and minFontSize are both TextUnit, so swapping them still compiles. The new
        // instance is then invoked with the box scope.
        AutoSizeableTextContent(
            maxFontSize, resolution, minFontSize, text, color, fontFamily, letterSpacing,
            textAlign, lineHeight, maxLines, onTextLayout, style,
        )(this)
    }
}
