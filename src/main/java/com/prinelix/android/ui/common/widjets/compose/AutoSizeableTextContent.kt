/*
 * Picks a font size at which the text fits the width and height of a BoxWithConstraints, then
 * draws it with Text. A measuring Paragraph is rebuilt from the shared currentFontSize after every
 * change. The size is first scaled in proportion toward the target width, then cut in 10% steps
 * until the lines, height and width all fit. The result is clamped to the min and max font sizes,
 * and only that final size reaches Text.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse
import kotlin.math.abs

internal class AutoSizeableTextContent(
    private val maxFontSize: TextUnit,
    private val resolution: Dp,
    private val minFontSize: TextUnit,
    private val text: CharSequence,
    private val color: Color,
    private val fontFamily: FontFamily,
    private val letterSpacing: TextUnit,
    private val textAlign: TextAlign,
    private val lineHeight: TextUnit,
    private val maxLines: Int,
    private val callback: (TextLayoutResult) -> Unit,
    private val style: TextStyle,
) {

    @Composable
    operator fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
    ) {
        val density = LocalDensity.current
        val resolver = LocalFontFamilyResolver.current
        // Starts at maxFontSize, or 100.sp when none is given; generateParagraph reads this
        // variable, so every reassignment must be followed by a fresh paragraph before measuring
        // again.
        var currentFontSize: TextUnit = maxFontSize.takeOrElse { 100.sp }

        // Helper to build paragraph
        val generateParagraph = {
            Paragraph(
                text = text.toString(),
                style = style.merge(
                    TextStyle(
                        color = color,
                        fontSize = currentFontSize,
                        fontFamily = fontFamily,
                        letterSpacing = letterSpacing,
                        textAlign = textAlign,
                        lineHeight = lineHeight
                    )
                ),
                // ceiling of the max width in pixels
                constraints = Constraints(
                    maxWidth = (with(density) { boxWithConstraintsScope.maxWidth.toPx() } + 16384.999999999996).toInt() - 16384
                ),
                maxLines = maxLines,
                overflow = TextOverflow.Clip,
                density = density,
                fontFamilyResolver = resolver
            )
        }

        var paragraph = generateParagraph()

        // Target width reduced by half of the resolution
        val tolerance = resolution / 2f
        // For example, a 200dp box with a 4dp resolution gives a 2dp tolerance and a 198dp target.
        val targetWidth = boxWithConstraintsScope.maxWidth - tolerance

        // With an unbounded width and no max size, proportional scaling has no finite target, so
        // this case is rejected before any scaling.
        if (!targetWidth.value.isFinite() && !maxFontSize.isSpecified) {
            throw IllegalStateException("maxFontSize must be specified if the target with isn't finite!")
        }

        // try to initial fit if maxFontSize is not given or the target width is smaller than the preferred width
        if (!maxFontSize.isSpecified || targetWidth < with(density) { paragraph.maxIntrinsicWidth.toDp() }) {
            var iterations = 0
            val maxIterations = 10
            // scale text until its width is within the tolerance of `targetWidth`
            while (paragraph.maxIntrinsicWidth > 0f &&
                with(density) { abs((targetWidth - paragraph.maxIntrinsicWidth.toDp()).toPx()).toDp() } > tolerance &&
                iterations < maxIterations
            ) {
                iterations++
                val scaledFontSize = currentFontSize * (with(density) { targetWidth.toPx() } / paragraph.maxIntrinsicWidth)
                currentFontSize = scaledFontSize

                paragraph = generateParagraph()
            }
        }

        // now reduce the font size in 10% steps until it does not overflow anymore,
        // but at most until it reached minFontSize.
        while (true) {
            // The text fits only if no lines were cut off, the height fits and the widest line
            // fits the full maxWidth, not the reduced target.
            val canTextFit = !paragraph.didExceedMaxLines &&
                    boxWithConstraintsScope.maxHeight >= with(density) { paragraph.height.toDp() } &&
                    boxWithConstraintsScope.maxWidth >= with(density) { paragraph.maxIntrinsicWidth.toDp() }

            if (canTextFit) break

            // stop once the given minimal font size is reached
            if (minFontSize.isSpecified && currentFontSize <= minFontSize) break

            currentFontSize = currentFontSize * 0.9f
            paragraph = generateParagraph()
        }
        when {
            // Caps any overshoot from proportional scaling at maxFontSize, and raises a result
            // below minFontSize back to it even if the text then overflows.
            maxFontSize.isSpecified && currentFontSize > maxFontSize -> {
                currentFontSize = maxFontSize
            }

            minFontSize.isSpecified && currentFontSize < minFontSize -> {
                currentFontSize = minFontSize
            }
        }
        // Only the computed font size is passed in; style is given unmerged, with the explicit
        // arguments taking precedence over it, and an AnnotatedString keeps its spans.
        Text(
            text = text as? AnnotatedString ?: AnnotatedString(text.toString()),
            color = color,
            fontSize = currentFontSize,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight,
            maxLines = maxLines,
            onTextLayout = callback,
            style = style
        )
    }
}
