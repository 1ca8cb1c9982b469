/*
 * Bundles five unrelated callbacks into one function object whose mode p picks what invoke does.
 * The modes are: drawing a bitmap only when a source function returns true, optionally mirrored;
 * calling c() on a VelocityTracker and updating two shared refs; hit-testing a touch against
 * rounded rectangles and firing hit or miss callbacks on ACTION_DOWN; drawing a radial gradient
 * fitted to the draw area; and wiring a ResizableWebView into state and a JavaScript bridge. The
 * constructors only fill fields, so the mode decides which fields matter and what types they need.
 * A wrong type shows up as a ClassCastException at the cast inside invoke.
 */
package androidx.compose.foundation.text.selection

import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.common.widjets.radialGradient.RadialGradient
import com.prinelix.android.ui.common.widjets.radialGradient.RadialGradientModifierKt
import com.prinelix.android.ui.common.widjets.radialGradient.RadialMinSize
import com.prinelix.android.ui.common.widjets.radialGradient.gradientOffset
import com.prinelix.android.ui.screens.quiz.domain.dto.FillBlanksJSInterface
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.`FillTheBlankQuestionKt$addFillBlanksJSInterface$fillBlanksJSInterface$1`
import kotlinx.collections.immutable.ImmutableList
import java.io.Serializable
import kotlin.jvm.internal.Ref

class f : Function1<Any?, Any?> {
    /**
     * The meaning of D, E, F and B depends on p. In mode 2, for instance, D is the hit callback, E
     * the rect list, F the optional miss callback and B the flag that shapes the return value.
     */
    @JvmField val p: Int
    @JvmField val D: Any?
    @JvmField val E: Any?
    @JvmField val F: Any?
    @JvmField val B: Boolean

    /**
     * The second parameter lands in E and the third in D, the reverse of their order as fields.
     */
    constructor(
        mode: Int,
        secondary: Serializable?,
        primary: Any?,
        tertiary: Any?,
        flag: Boolean,
    ) {
        p = mode
        D = primary
        E = secondary
        F = tertiary
        B = flag
    }

    /**
     * Fills the same fields as the constructor above, with the parameters in a different order.
     * e_2 calls this one with mode 0, passing the source function, flip flag, bitmap and filter.
     */
    constructor(
        primary: Function<*>?,
        flag: Boolean,
        secondary: Any?,
        tertiary: Any?,
        mode: Int,
    ) {
        p = mode
        D = primary
        B = flag
        E = secondary
        F = tertiary
    }

    /**
     * Always sets mode 2, storing the rect list and the two callbacks that the hit test in invoke
     * uses.
     */
    constructor(
        list: ImmutableList<*>?,
        onHit: Function0<*>?,
        onMiss: Function0<*>?,
        flag: Boolean,
    ) {
        p = 2
        E = list
        D = onHit
        F = onMiss
        B = flag
    }

    override fun invoke(p1: Any?): Any? {
        when (p) {
            0 -> {
                val scope = p1 as ContentDrawScope
                scope.J0()
                // The source function is called on every invocation, so its current result decides
                // each time whether the bitmap is drawn. The call on the scope above runs either
                // way.
                if ((D as Function0<*>).invoke() as Boolean) {
                    val bitmap = E as ImageBitmap
                    val filter = F as BlendModeColorFilter
                    // With B set, the same W0 draw runs after drawContext.a.e receives the center
                    // point with factors -1 and 1. Without B, it runs directly.
                    if (B) {
                        val center = scope.D0()
                        val drawContext = scope.C0()
                        val previousSize = drawContext.d()
                        drawContext.a().s()
                        try {
                            drawContext.a.e(center, -1.0f, 1.0f)
                            DrawScope.W0(scope, bitmap, 0L, 0.0f, filter, 0, 46)
                        } finally {
                            // Runs in finally with the value read before the try, so it happens
                            // even if the draw throws.
                            androidx.compose.animation.a_2.B(drawContext, previousSize)
                        }
                    } else {
                        DrawScope.W0(scope, bitmap, 0L, 0.0f, filter, 0, 46)
                    }
                }
                return Unit
            }
            // Mode 1 zeroes the shared float and stores the inverse of B in the shared boolean, so
            // a false B leaves the boolean true.
            1 -> {
                (D as VelocityTracker).c()
                (E as Ref.FloatRef).element = 0.0f
                (F as Ref.BooleanRef).element = !B
                return Unit
            }
            2 -> {
                val event = p1 as MotionEvent
                val list = E as ImmutableList<RoundRect>?
                val result: Boolean
                // A null or empty list skips the hit test and both callbacks, and invoke returns
                // false.
                if (list != null && !list.isEmpty()) {
                    // Packing the raw bits and reading them back leaves x and y equal to event.x
                    // and event.y.
                    val position = (java.lang.Float.floatToRawIntBits(event.x).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(event.y).toLong() and 0xffffffffL)
                    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                    // Hit test of the touch point against each rounded rectangle
                    var hit = false
                    for (rect in list) {
                        val left = rect.a
                        val top = rect.b
                        val right = rect.c
                        val bottom = rect.d
                        // Left and top are inclusive, right and bottom exclusive, so a touch with
                        // x equal to right skips this rect.
                        if (x < left || x >= right || y < top || y >= bottom) {
                            continue
                        }
                        // The scaled rect is computed once per rect and stored in rect.i, so later
                        // events on the same rect reuse it and skip this block.
                        var scaled = rect.i
                        if (scaled == null) {
                            val topLeft = rect.e
                            val topRight = rect.f
                            val bottomRight = rect.g
                            val bottomLeft = rect.h
                            val topLeftX = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
                            val topLeftY = java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt())
                            val topRightX = java.lang.Float.intBitsToFloat((topRight shr 32).toInt())
                            val topRightY = java.lang.Float.intBitsToFloat((topRight and 0xffffffffL).toInt())
                            val bottomRightX = java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt())
                            val bottomRightY = java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt())
                            val bottomLeftX = java.lang.Float.intBitsToFloat((bottomLeft shr 32).toInt())
                            val bottomLeftY = java.lang.Float.intBitsToFloat((bottomLeft and 0xffffffffL).toInt())
                            // scale starts at 1 and passes through RoundRect.d once per side,
                            // pairing the two radii along that side with rect.b() or rect.c().
                            // Every bound and radius below is multiplied by the result.
                            var scale = RoundRect.d(1.0f, bottomLeftY, topLeftY, rect.b())
                            scale = RoundRect.d(scale, topLeftX, topRightX, rect.c())
                            scale = RoundRect.d(scale, topRightY, bottomRightY, rect.b())
                            scale = RoundRect.d(scale, bottomRightX, bottomLeftX, rect.c())
                            scaled = RoundRect(
                                left * scale,
                                top * scale,
                                right * scale,
                                bottom * scale,
                                (java.lang.Float.floatToRawIntBits(topLeftX * scale).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(topLeftY * scale).toLong() and 0xffffffffL),
                                (java.lang.Float.floatToRawIntBits(topRightX * scale).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(topRightY * scale).toLong() and 0xffffffffL),
                                (java.lang.Float.floatToRawIntBits(bottomRightX * scale).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(bottomRightY * scale).toLong() and 0xffffffffL),
                                (java.lang.Float.floatToRawIntBits(bottomLeftX * scale).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(bottomLeftY * scale).toLong() and 0xffffffffL),
                            )
                            rect.i = scaled
                        }
                        val scaledTopLeft = scaled.e
                        val scaledTopRight = scaled.f
                        val scaledBottomRight = scaled.g
                        val scaledBottomLeft = scaled.h
                        val scaledTopLeftX = java.lang.Float.intBitsToFloat((scaledTopLeft shr 32).toInt())
                        val scaledTopLeftY = java.lang.Float.intBitsToFloat((scaledTopLeft and 0xffffffffL).toInt())
                        val scaledTopRightX = java.lang.Float.intBitsToFloat((scaledTopRight shr 32).toInt())
                        val scaledTopRightY = java.lang.Float.intBitsToFloat((scaledTopRight and 0xffffffffL).toInt())
                        val scaledBottomRightX = java.lang.Float.intBitsToFloat((scaledBottomRight shr 32).toInt())
                        val scaledBottomRightY = java.lang.Float.intBitsToFloat((scaledBottomRight and 0xffffffffL).toInt())
                        val scaledBottomLeftX = java.lang.Float.intBitsToFloat((scaledBottomLeft shr 32).toInt())
                        val scaledBottomLeftY = java.lang.Float.intBitsToFloat((scaledBottomLeft and 0xffffffffL).toInt())
                        val cornerX: Float
                        val cornerY: Float
                        val radiusX: Float
                        val radiusY: Float
                        // Corners are tried top-left, top-right, bottom-right, then bottom-left. A
                        // corner matches only when both its radii reach past the point, so a
                        // corner with a zero radius never matches and never feeds a zero to the
                        // division below. A point that matches a corner but fails the ellipse test
                        // is not a hit, and the loop moves on to the next rect.
                        if (x < scaledTopLeftX + left && y < scaledTopLeftY + top) {
                            cornerX = x - left - scaledTopLeftX
                            cornerY = y - top - scaledTopLeftY
                            radiusX = scaledTopLeftX
                            radiusY = scaledTopLeftY
                        } else if (x > right - scaledTopRightX && y < scaledTopRightY + top) {
                            cornerX = x - right + scaledTopRightX
                            cornerY = y - top - scaledTopRightY
                            radiusX = scaledTopRightX
                            radiusY = scaledTopRightY
                        } else if (x > right - scaledBottomRightX && y > bottom - scaledBottomRightY) {
                            cornerX = x - right + scaledBottomRightX
                            cornerY = y - bottom + scaledBottomRightY
                            radiusX = scaledBottomRightX
                            radiusY = scaledBottomRightY
                        } else if (x < scaledBottomLeftX + left && y > bottom - scaledBottomLeftY) {
                            cornerX = x - left - scaledBottomLeftX
                            cornerY = y - bottom + scaledBottomLeftY
                            radiusX = scaledBottomLeftX
                            radiusY = scaledBottomLeftY
                        } else {
                            // Inside the rectangle and outside every corner area
                            hit = true
                            break
                        }
                        // cornerX and cornerY are measured from the center of that corner's
                        // ellipse, so dividing by the radii maps the ellipse onto a unit circle.
                        // Take rect 0,0,100,100 with top-left radii 20 and 20 and a scale of 1. A
                        // touch at 10,10 gives -0.5 and -0.5, sum 0.5, a hit. A touch at 2,2 gives
                        // -0.9 and -0.9, sum 1.62, no hit for this rect.
                        val normalizedX = cornerX / radiusX
                        val normalizedY = cornerY / radiusY
                        if (normalizedY * normalizedY + normalizedX * normalizedX <= 1.0f) {
                            hit = true
                            break
                        }
                    }
                    // Callbacks fire only for ACTION_DOWN: D on a hit, and F, when present, on a
                    // miss. Other actions call neither.
                    if (hit && event.action == MotionEvent.ACTION_DOWN) {
                        (D as Function0<*>).invoke()
                    } else {
                        val onMiss = F as Function0<*>?
                        if (onMiss != null && event.action == MotionEvent.ACTION_DOWN) {
                            onMiss.invoke()
                        }
                    }
                    // With B false the result is always true. With B true it is true only on a
                    // miss, so a hit returns false.
                    result = !B || !hit
                } else {
                    result = false
                }
                return result
            }
            3 -> {
                val scope = p1 as DrawScope
                val width = java.lang.Float.intBitsToFloat((scope.b() shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((scope.b() and 0xffffffffL).toInt())
                val gradient = F as RadialGradient
                val minSizeMapping = RadialGradientModifierKt.WhenMappings.`$SwitchMap$com$uula$android$ui$common$widjets$radialGradient$RadialMinSize`
                val minSize = D as RadialMinSize
                // min is the width or the height, depending on the mapped RadialMinSize, and
                // otherwise the smaller of the two.
                val min = when (minSizeMapping[minSize.ordinal]) {
                    1 -> width
                    2 -> height
                    else -> Math.min(width, height)
                }
                // Every value except NONE clamps the two factors below to at least 1.
                val lowerBound = if (minSize == RadialMinSize.NONE) {
                    0.0f
                } else {
                    1.0f
                }
                // With width 200 and height 100, a min of 100 gives factors 2 and 1. With no E, r
                // is 100 times 2, which is 200.
                val autoFixFactor = Math.max(lowerBound, width / min)
                val autoFixFactor2 = Math.max(lowerBound, height / min)
                val radiusFactor = E as Float?
                val r = min * (radiusFactor ?: 2.0f)
                val alignment = gradient.alignment
                val saturation = gradient.saturation
                val shouldBeModified = B
                val offset = gradientOffset(saturation, shouldBeModified, alignment, r, null)
                val size = scope.b()
                val origin = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                val blurredGradientAlignmentMap = RadialGradientModifierKt.WhenMappings.`$SwitchMap$com$uula$android$ui$common$widjets$BlurredGradientAlignment`
                // The mapped alignment picks the horizontal anchor in groups of three: 1 to 3 give
                // 0, or the full width when B is false; 4 to 6 give half; 7 to 9 give the full
                // width, or 0 when B is false. Any other mapped value throws
                // NoWhenBranchMatchedException.
                val alignmentOffset = when (blurredGradientAlignmentMap[alignment.ordinal]) {
                    1, 2, 3 -> {
                        if (shouldBeModified) {
                            0.0f
                        } else {
                            java.lang.Float.intBitsToFloat((size shr 32).toInt())
                        }
                    }
                    4, 5, 6 -> {
                        java.lang.Float.intBitsToFloat((size shr 32).toInt()) / 2.0f
                    }
                    7, 8, 9 -> {
                        if (shouldBeModified) {
                            java.lang.Float.intBitsToFloat((size shr 32).toInt())
                        } else {
                            0.0f
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The vertical anchor follows the position within each group: 1, 4 and 7 give 0,
                // 2, 5 and 8 give half the height, and 3, 6 and 9 give the full height.
                val alignmentOffsetY = when (blurredGradientAlignmentMap[alignment.ordinal]) {
                    1, 4, 7 -> {
                        0.0f
                    }
                    2, 5, 8 -> {
                        java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) / 2.0f
                    }
                    3, 6, 9 -> {
                        java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val centerPositionX = java.lang.Float.intBitsToFloat((origin shr 32).toInt()) + alignmentOffset
                val centerPositionY = java.lang.Float.intBitsToFloat((origin and 0xffffffffL).toInt()) + alignmentOffsetY
                val centerPosition = (java.lang.Float.floatToRawIntBits(centerPositionX).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(centerPositionY).toLong() and 0xffffffffL)
                // The gradient offset is multiplied by the factors before Offset.h combines it
                // with the anchor. The result is then divided by the same factors, so the center
                // is expressed in the space of resizedSize below.
                val offsetX = java.lang.Float.intBitsToFloat((offset shr 32).toInt()) * autoFixFactor
                val offsetY = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()) * autoFixFactor2
                val shifted = Offset.h(
                    centerPosition,
                    (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xffffffffL)
                )
                val centerX = java.lang.Float.intBitsToFloat((shifted shr 32).toInt()) / autoFixFactor
                val centerY = java.lang.Float.intBitsToFloat((shifted and 0xffffffffL).toInt()) / autoFixFactor2
                val sizedOffset = (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                // Each color stop pairs a saturation position with a color, and Color receives the
                // stored color value reinterpreted as ULong.
                val colorStops = arrayOf(
                    Pair(saturation.colorStart, Color(gradient.startColor.toULong())),
                    Pair(saturation.colorEnd, Color(gradient.endColor.toULong())),
                )
                val earthBrush = Brush.Companion.e(colorStops, sizedOffset, r, 8)
                // For 200 by 100 with factors 2 and 1, the resized size is 100 by 100. The brush
                // is drawn into it after drawContext.a.e receives both factors, and the finally
                // releases that state even if the draw throws.
                val resizedSize = (java.lang.Float.floatToRawIntBits(width / autoFixFactor).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(height / autoFixFactor2).toLong() and 0xffffffffL)
                val drawContext = scope.C0()
                val s = drawContext.d()
                drawContext.a().s()
                try {
                    drawContext.a.e(0L, autoFixFactor, autoFixFactor2)
                    DrawScope.A0(scope, earthBrush, 0L, resizedSize, 0.0f, null, null, 0, 122)
                } finally {
                    androidx.compose.animation.a_2.B(drawContext, s)
                }
                return Unit
            }
            else -> {
                // Every mode above 3 lands here, and the argument must be a ResizableWebView. The
                // view goes into the MutableState before D runs, so anything reading that state
                // during the call already sees it. The JavaScript bridge named Android, wrapping
                // E, is added only when B is false.
                val context: WebView = p1 as ResizableWebView
                (F as MutableState<Any?>).value = context
                (D as Function2<Any?, Any?, Any?>).invoke("fillTheBlankContent", context)
                if (!B) {
                    val function1 = E as Function1<*, *>
                    val fillBlanksJSInterfaceCallback =
                        `FillTheBlankQuestionKt$addFillBlanksJSInterface$fillBlanksJSInterface$1`(function1)
                    context.addJavascriptInterface(
                        FillBlanksJSInterface(fillBlanksJSInterfaceCallback),
                        "Android"
                    )
                }
                return Unit
            }
        }
    }
}
