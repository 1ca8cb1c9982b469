/*
 * Renders text in the app's FontStyle typography by turning a style's font resource, size and line
 * height into Compose text styling. Each path loads a typeface through FontUtils.loadTypeface with
 * the current context and, when one is returned, merges it as a font family over
 * LocalTextStyle.current. resolveFontTextStyle feeds FontText and AnnotatedFontText, which pass
 * color, size and line height to Text themselves, while ClickableFontText and sizedFontTextStyle
 * put all of these into the merged style. The Builder extensions add styled spans while an
 * AnnotatedString is being built.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.prinelix.android.arch.utils.ext.toTextUnit
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.utils.typography.FontUtils

/**
 * Draws clickable styled text, and onClick receives the character offset that ClickableText
 * reports for the tap. Color, size, line height and alignment live only inside the merged style,
 * so if the typeface does not load, the text renders with none of them.
 */
@Composable
fun ClickableFontText(
    text: AnnotatedString,
    onClick: (Int) -> Unit,
    fontStyle: FontStyle,
    maxLines: Int = Int.MAX_VALUE,
    align: TextAlign? = null,
    textDirection : TextDirection = TextDirection.Content,
    modifier: Modifier,
    colors: Colors = Colors.TextBasicMain,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onLayout: (TextLayoutResult) -> Unit = {}
) {
    val fontSize = fontStyle.size.toTextUnit()
    val lineHeight = fontStyle.lineHeight.toTextUnit()
    // Without a loaded typeface the plain local text style is used as is
    val style = FontUtils.loadTypeface(
        fontId = fontStyle.font.fontRes,
        context = LocalContext.current
    )?.let { typeFace ->
        LocalTextStyle.current.merge(
            TextStyle(
                color = colors.value,
                fontSize = fontSize,
                fontFamily = FontFamily(typeFace),
                letterSpacing = 0.sp,
                textAlign = align ?: if (FontStyle.isCentered()) {
                    // When align is null, the alignment comes from FontStyle.isCentered(): true
                    // gives Right and false gives Left. The two style functions below use the same
                    // rule.
                    TextAlign.Right
                } else {
                    TextAlign.Left
                },
                textDirection = textDirection,
                lineHeight = lineHeight
            ),
        )
    } ?: LocalTextStyle.current
    // With softWrap false, lines break only at explicit newlines, so maxLines counts those lines
    // and a line wider than the bounds is cut by overflow, which defaults to Ellipsis.
    ClickableText(text = text, modifier = modifier, style = style, softWrap = false, overflow = overflow, maxLines = maxLines, onTextLayout = onLayout, onClick = onClick)
}

/**
 * Uses the caller's TextStyle untouched, and only the color comes from colors. Overflow is always
 * Ellipsis.
 */
@Composable
internal fun StyledText(
    text: String,
    style: TextStyle,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier,
    colors: Colors = Colors.TextBasicMain
) {
    Text(
        text = text,
        modifier = modifier,
        color = colors.value,
        style = style,
        overflow =  TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

@Composable
internal fun FontText(
    text: String,
    fontStyle: FontStyle,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    textDirection : TextDirection = TextDirection.Content,
    modifier: Modifier = Modifier,
    color: Colors = Colors.TextBasicMain,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onLayout: (TextLayoutResult) -> Unit = {}
) {
    // Color, size, line height and zero letter spacing are passed directly, so they still apply
    // when the typeface fails and the style falls back to the local one. Text's explicit arguments
    // win over the same fields in style.
    Text(
        text = text,
        modifier = modifier,
        color = color.value,
        fontSize = fontStyle.size.toTextUnit(),
        lineHeight = fontStyle.lineHeight.toTextUnit(),
        letterSpacing = 0.sp,
        overflow =  overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onLayout,
        style = resolveFontTextStyle(fontStyle, textAlign, textDirection),
    )
}

/**
 * Behaves like FontText for an AnnotatedString, and span styles inside the text override these
 * defaults over their ranges. Overflow is fixed to Ellipsis, and there is no minLines or layout
 * callback.
 */
@Composable
internal fun AnnotatedFontText(
    text: AnnotatedString,
    fontStyle: FontStyle,
    maxLines: Int = Int.MAX_VALUE,
    align: TextAlign? = null,
    textDirection: TextDirection = TextDirection.Content,
    modifier: Modifier = Modifier,
    colors: Colors = Colors.TextBasicMain
) {
    Text(
        text = text,
        modifier = modifier,
        color = colors.value,
        fontSize = fontStyle.size.toTextUnit(),
        lineHeight = fontStyle.lineHeight.toTextUnit(),
        letterSpacing = 0.sp,
        overflow =  TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = resolveFontTextStyle(fontStyle, align, textDirection),
    )
}

/**
 * Adds only the font family, alignment and direction to the local style. Size, line height and
 * color are left for the caller to pass, as FontText does.
 */
@Composable
fun resolveFontTextStyle(fontStyle: FontStyle, align: TextAlign? = null, textDirection: TextDirection = TextDirection.Content): TextStyle {

    val textStyle = FontUtils.loadTypeface(
        fontId = fontStyle.font.fontRes,
        context = LocalContext.current
    )?.let { typeFace ->
        LocalTextStyle.current.merge(
            TextStyle(
                fontFamily = FontFamily(typeFace),
                textAlign = align ?: if (FontStyle.isCentered()) {
                    TextAlign.Right
                } else {
                    TextAlign.Left
                },
                textDirection = textDirection
            ),
        )
    } ?: LocalTextStyle.current
    return textStyle
}

/**
 * Builds a complete style that includes size, line height and zero letter spacing, with direction
 * fixed to Content. A caller that passes this style alone therefore gets the full FontStyle
 * metrics.
 */
@Composable
fun sizedFontTextStyle(fontStyle: FontStyle, align: TextAlign? = null): TextStyle {
    return FontUtils.loadTypeface(
        fontId = fontStyle.font.fontRes,
        context = LocalContext.current
    )?.let { typeFace ->
        LocalTextStyle.current.merge(
            TextStyle(
                fontSize = fontStyle.size.toTextUnit(),
                fontFamily = FontFamily(typeFace),
                textAlign = align ?: if (FontStyle.isCentered()) {
                    TextAlign.Right
                } else {
                    TextAlign.Left
                },
                textDirection = TextDirection.Content,
                lineHeight = fontStyle.lineHeight.toTextUnit(),
                letterSpacing = 0.sp
            ),
        )
    } ?: LocalTextStyle.current
}

/**
 * The span carries only the color, so the font and size come from the style the finished string is
 * drawn with.
 */
@Composable
fun AnnotatedString.Builder.appendColoredText(text: String, textColor: Colors){
    withStyle(SpanStyle(color = textColor.value)) {
        append(text = text)
    }
}

/**
 * Appends text in a span with the FontStyle's family and its size times scale. For example, a size
 * that converts to 16 with a scale of 0.5 gives 8 in the same unit.
 */
@Composable
fun AnnotatedString.Builder.appendScaledFontText(text: String, fontStyle: FontStyle, scale: Float, textColor: Colors = Colors.TextBasicMain){
    // If no typeface is returned, the let block is skipped and the text is not appended at all.
    FontUtils.loadTypeface(
        fontId = fontStyle.font.fontRes,
        context = LocalContext.current
    )?.let { typeFace ->
        withStyle(
            SpanStyle(
                color = textColor.value,
                fontSize = fontStyle.size.toTextUnit() * scale,
                fontFamily = FontFamily(typeFace)
            )
        ) {
            append(text = text)
        }
    }
}
