/*
 * The app's text composable: draws a string in one of the FontStyle styles (font, size and line
 * height) with a Colors token, through FontText. UULATextView is the same composable under the
 * name some screens use.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import com.prinelix.android.ui.common.utils.typography.FontStyle

@Composable
fun UULATextViewCompose(
    text: String,
    fontStyle: FontStyle,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
    color: Colors = Colors.TextBasicMain,
    textAlign: TextAlign? = null,
    textDirection: TextDirection = TextDirection.Content,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    FontText(
        text = text,
        fontStyle = fontStyle,
        maxLines = maxLines,
        textAlign = textAlign,
        textDirection = textDirection,
        modifier = modifier,
        color = color,
        overflow = overflow,
        onLayout = onTextLayout,
    )
}

@Composable
fun UULATextView(
    text: String,
    fontStyle: FontStyle,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
    color: Colors = Colors.TextBasicMain,
    textAlign: TextAlign? = null,
    textDirection: TextDirection = TextDirection.Content,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = UULATextViewCompose(text, fontStyle, maxLines, modifier, color, textAlign, textDirection, overflow, onTextLayout)
