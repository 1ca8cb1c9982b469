/*
 * Shows text in a Box, with a hidden full copy that fixes the size and a visible annotated copy
 * drawn on top. When animate is set, a coroutine keyed on text rebuilds the annotated string in a
 * loop. Each pass gives a growing prefix the color from colors.value and the rest an unspecified
 * color, and onClick runs once the whole text is colored. With highlight, the text is one
 * unspecified-color span; otherwise it is shown plain.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.prinelix.android.ui.common.utils.typography.FontStyle
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay

@Composable
fun UULATextViewAnimated(
    text: String,
    fontStyle: FontStyle,
    flags: Int = Int.MAX_VALUE,
    align: TextAlign,
    textDirection: TextDirection = TextDirection.Content,
    modifier: Modifier,
    colors: Colors = Colors.TextBasicMain,
    onLayout: ((TextLayoutResult) -> Unit) = {},
    onClick: () -> Unit,
    delayMillis: Long = 20L,
    animate: Boolean = true,
    highlight: Boolean = false
) {
    val textStyle = resolveFontTextStyle(fontStyle, align, textDirection)
    val spanStyle = textStyle.toSpanStyle()
    // Remembered across recompositions, so each value the coroutine writes redraws the visible
    // text.
    val annotatedString = remember { mutableStateOf(AnnotatedString("")) }

    when {
        animate -> {
            // Keyed on text, so a new string cancels the running reveal and starts again from
            // index zero.
            LaunchedEffect("animated_text_view", text) {
                awaitFrame()
                val textLen = text.length
                if (textLen < 0) return@LaunchedEffect onClick()

                // i runs from 0 to the length inclusive, so "abc" shows "", "a", "ab", "abc": four
                // delays, about 80 ms at the default, before onClick.
                var i = 0
                // Reveal the text one character at a time
                while (true) {
                    val copiedText = text.substring(0, i)

                    annotatedString.value = buildAnnotatedString {
                        withStyle(style = spanStyle.copy(colors.value)) {
                            append(copiedText)
                        }
                        withStyle(style = spanStyle.copy(color = Color.Unspecified)) {
                            append(text.substring(startIndex = copiedText.length))
                        }
                    }
                    delay(delayMillis)
                    // The post-increment compares the old i, so the last pass has already colored
                    // the full text.
                    if (i++ == textLen) break
                }

                onClick()
            }
        }
        highlight -> {
            annotatedString.value = buildAnnotatedString {
                withStyle(style = spanStyle.copy(color = Color.Unspecified)) {
                    append(text)
                }
            }
        }
        else -> {
            annotatedString.value = AnnotatedString(text)
        }
    }

    // onLayout comes from the hidden copy, so callers get the final text's layout rather than a
    // partial reveal.
    Box(
        modifier = modifier,
    ) {
        // Invisible full text that reserves the final layout size
        FontText(
            text,
            fontStyle,
            flags,
            1,
            align,
            textDirection,
            modifier = Modifier.alpha(0f),
            overflow = TextOverflow.Ellipsis,
            onLayout = onLayout
        )
        // Declared after the hidden copy, so it is drawn above it in the Box.
        AnnotatedFontText(
            text = annotatedString.value,
            fontStyle,
            flags,
            align = align,
            textDirection = textDirection,
        )
    }
}
