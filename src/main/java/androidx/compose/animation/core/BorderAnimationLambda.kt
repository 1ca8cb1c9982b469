/*
 * One Function1 whose branch is fixed at construction: each secondary constructor pins a mode and
 * maps its arguments onto the four generic slots, and invoke casts those slots back to the types
 * that mode expects. Mode 1 draws two optional gradient layers, a spot travelling along the border
 * and a pulse. Each layer is drawn with the same bracket: save, scale around a point, draw, then
 * restore in a finally block. Mode 2 writes the measured bounds and a derived target rect into two
 * MutableStates. A slot holding the wrong type fails with ClassCastException inside invoke.
 */
package androidx.compose.animation.core

import androidx.compose.animation.restoreCanvasState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.a
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.d
import app.util.ApolloComposeHelpers
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated.CardPadding
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated.pointOnPath
import io.intercom.android.sdk.m5.conversation.ui.components.c
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Ref

/**
 * Function1 whose behaviour is picked by [mode]: 0 runs one animation frame, 1 draws the animated
 * gradient border, 2 updates a target rect from a measured size, any other value handles layout coordinates.
 */
class BorderAnimationLambda private constructor(
    val mode: Int,
    val progress: Float,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
) : Function1<Any?, Any?> {

    /**
     * Mode 1: invoke casts the two functions to PropertyReference0Impl and PropertyReference0, so
     * callers must pass property references.
     */
    constructor(f: Float, radius: Radius, pairs: Array<Pair<*, *>>, function: Function0<*>, function1: Function0<*>) :
        this(1, f, radius, pairs, function, function1)

    /**
     * Mode 2: rect may be null and picks the branch; state receives the target rect, rect1 is the
     * source rect, and state1 receives the measured bounds.
     */
    constructor(rect: Rect, state: MutableState<*>, rect1: Rect, f: Float, state1: MutableState<*>) :
        this(2, f, rect, state, rect1, state1)

    /**
     * The mode comes from i, so this constructor serves mode 0 and the fallback branch; o goes to
     * primary, o1 to secondary, state to tertiary, and o2 to quaternary.
     */
    constructor(o: Any?, f: Float, o1: Any?, state: State<*>, o2: Any?, i: Int) : this(i, f, o, o1, state, o2)

    override fun invoke(input: Any?): Any? {
        val unit = Unit
        return when (mode) {
            0 -> {
                val longValue = input as Long
                // Throws NullPointerException while the ref's element is still null, which stays
                // the case until an AnimationStartLambda sharing the ref has run.
                val scope = (primary as Ref.ObjectRef<*>).element!!
                i(
                    scope as AnimationScope<Any?, AnimationVector>,
                    longValue,
                    progress,
                    secondary as Animation<Any?, AnimationVector>,
                    tertiary as AnimationState<Any?, AnimationVector>,
                    quaternary as Function1<Any?, Unit>
                )
                unit
            }
            1 -> {
                val contentDrawScope = input as ContentDrawScope
                val padding = CardPadding
                val pairs = secondary as Array<Pair<*, *>>
                // The travelling spot is drawn only while progress is below 1; the pulse further
                // down does not depend on progress.
                if (progress < 1.0f) {
                    val strokePx = contentDrawScope.Q1(4.0f)
                    val radiusPx = contentDrawScope.Q1((primary as Radius).getValue_D9Ej5fM())
                    // Packed Longs hold two floats, the first in the high 32 bits and the second
                    // in the low 32 bits; here the second float of b() is halved.
                    val halfHeight = Float.fromBits((contentDrawScope.b() and 0xffffffffL).toInt()) / 2.0f
                    // Caps the corner radius at that half height: radius 30 with height 40 gives
                    // 20.
                    val cornerRadius = if (radiusPx > halfHeight) halfHeight else radiusPx
                    val insetPx = contentDrawScope.Q1(2.0f)
                    // Packs (insetPx, 0) into one Long, first float in the high bits, as the start
                    // value for pointOnPath.
                    val startOffset = (insetPx.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    val travelProperty = tertiary as PropertyReference0Impl
                    val point = pointOnPath(contentDrawScope, cornerRadius, strokePx, progress, travelProperty, startOffset)
                    val rampLength = strokePx * 5.0f
                    val trackEnd = Float.fromBits((contentDrawScope.b() shr 32).toInt()) - insetPx * 2.0f
                    // rampEnd sits rampLength + cornerRadius before trackEnd, so the falling ramp
                    // below divides by exactly rampLength.
                    val rampEnd = trackEnd - rampLength - cornerRadius
                    // Stretch of the gradient spot, depending on where the point lies on the border
                    val scaleX = if ((travelProperty.get() as Number).toFloat() != 0.0f &&
                        (travelProperty.get() as Number).toFloat() != 1.0f
                    ) {
                        // scaleX stays 1 when the travel value is exactly 0 or 1, or when pointX
                        // lies inside either corner zone.
                        val pointX = Float.fromBits((point shr 32).toInt())
                        if (!(pointX < cornerRadius) && !(pointX > trackEnd - cornerRadius)) {
                            if (pointX < rampEnd) {
                                // Rising ramp from 1 toward 5; fraction is capped at 1 and cannot
                                // go negative because pointX is at least cornerRadius. With
                                // strokePx 4 (ramp 20), cornerRadius 20 and pointX 30, fraction is
                                // 0.5 and scaleX is 3.
                                val fraction = (pointX - cornerRadius) / rampLength
                                4.0f * (if (fraction > 1.0f) 1.0f else fraction) + 1.0f
                            } else {
                                // Past rampEnd, linearScale takes over with the capped fraction.
                                val fraction = (pointX - rampEnd) / (trackEnd - rampEnd - cornerRadius)
                                ApolloComposeHelpers.linearScale(1.0f, if (fraction > 1.0f) 1.0f else fraction, 4.0f, 1.0f)
                            }
                        } else {
                            1.0f
                        }
                    } else {
                        1.0f
                    }
                    val yLimit = Float.fromBits((contentDrawScope.b() and 0xffffffffL).toInt()) - cornerRadius
                    val pointY = Float.fromBits((point and 0xffffffffL).toInt())
                    // Only points between the top and bottom corner zones stretch vertically;
                    // fraction is 0 at cornerRadius and 1 at half height.
                    val scaleY = if (cornerRadius <= pointY && pointY <= yLimit) {
                        val fraction = (pointY - cornerRadius) /
                            (Float.fromBits((contentDrawScope.b() and 0xffffffffL).toInt()) / 2.0f - cornerRadius)
                        if (pointY < Float.fromBits((contentDrawScope.b() and 0xffffffffL).toInt()) / 2.0f) {
                            // In the upper half scaleY rises from 1 to 3: height 100, cornerRadius
                            // 20 and pointY 35 give fraction 15 / 30 = 0.5 and scaleY 2.
                            2.0f * fraction + 1.0f
                        } else {
                            ApolloComposeHelpers.linearScale(2.0f, fraction, 2.0f, 1.0f)
                        }
                    } else {
                        1.0f
                    }
                    val drawContext1 = contentDrawScope.C0()
                    // The value from d() is read before any change and handed to
                    // restoreCanvasState in the finally block, which pairs with the a().s() call
                    // below.
                    val size1 = drawContext1.d()
                    drawContext1.a().s()
                    try {
                        drawContext1.a.e(point, scaleX, scaleY)
                        // copyOf gives each brush its own array rather than the stored one.
                        DrawScope.J1(contentDrawScope, Brush.Companion.e(pairs.copyOf(), point, strokePx, 8), strokePx, point, 120)
                    } finally {
                        restoreCanvasState(drawContext1, size1)
                    }
                }
                val pulseProperty = quaternary as PropertyReference0
                // The pulse is drawn only while the pulse value is positive.
                if ((pulseProperty.get() as Number).toFloat() > 0.0f) {
                    val width = Float.fromBits((contentDrawScope.b() shr 32).toInt())
                    val targetWidth = contentDrawScope.Q1(16.0f) + width
                    val height = Float.fromBits((contentDrawScope.b() and 0xffffffffL).toInt())
                    val targetHeight = contentDrawScope.Q1(16.0f) + height
                    val radius = Float.fromBits((contentDrawScope.b() and 0xffffffffL).toInt()) / 2.0f
                    val diameter = 2.0f * radius
                    // The scale moves linearly from 1 at pulse 0 to target / diameter at pulse 1,
                    // and diameter equals the height. With width 200, height 40 and Q1(16) = 16,
                    // pulse 1 gives scaleX 216 / 40 = 5.4 and scaleY 56 / 40 = 1.4; pulse 0.5
                    // gives scaleY 1.2.
                    val pulseScaleX = (pulseProperty.get() as Number).toFloat() * (targetWidth / diameter - 1.0f) + 1.0f
                    val pulseScaleY = (pulseProperty.get() as Number).toFloat() * (targetHeight / diameter - 1.0f) + 1.0f
                    val center = contentDrawScope.D0()
                    val drawContext2 = contentDrawScope.C0()
                    val size2 = drawContext2.d()
                    drawContext2.a().s()
                    try {
                        drawContext2.a.e(center, pulseScaleX, pulseScaleY)
                        DrawScope.J1(contentDrawScope, Brush.Companion.e(pairs.copyOf(), 0L, radius, 10), radius, 0L, 124)
                    } finally {
                        restoreCanvasState(drawContext2, size2)
                    }
                }
                // J0 runs on every mode-1 invocation, after both optional layers.
                contentDrawScope.J0()
                unit
            }
            2 -> {
                val bounds = a(0L, d((input as IntSize).a))
                val boundsState = quaternary as MutableState<Any?>
                boundsState.value = bounds
                val targetState = secondary as MutableState<Any?>
                // Without a primary rect, the target uses only widths and heights, giving a box
                // centred in an origin-based area. Its width is 80% of the shorter side and its
                // height is three quarters of that: 400 by 300 bounds give side 240, height 180
                // and Rect(80, 60, 320, 240).
                if ((primary as Rect?) == null) {
                    val value = boundsState.value as Rect
                    val width = value.c - value.a
                    val value1 = boundsState.value as Rect
                    val side = Math.min(width, value1.d - value1.b) * 0.8f
                    val sideHeight = 3 * side / 4
                    val value2 = boundsState.value as Rect
                    val value3 = boundsState.value as Rect
                    val value4 = boundsState.value as Rect
                    val value5 = boundsState.value as Rect
                    targetState.value = Rect(
                        (value2.c - value2.a - side) / 2.0f,
                        (value3.d - value3.b - sideHeight) / 2.0f,
                        (value4.c - value4.a + side) / 2.0f,
                        (value5.d - value5.b + sideHeight) / 2.0f
                    )
                } else {
                    val source = tertiary as Rect
                    // Treated as the centre: the source is shrunk to 80% around it, and then each
                    // side is widened to at least progress.
                    val sourceCenter = source.d()
                    val scaledWidth = (source.c - source.a) * 0.8f
                    val scaledHeight = (source.d - source.b) * 0.8f
                    val left = Float.fromBits((sourceCenter shr 32).toInt()) - scaledWidth / 2.0f
                    val top = Float.fromBits((sourceCenter and 0xffffffffL).toInt()) - scaledHeight / 2.0f
                    val scaled = a(
                        (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                        (scaledWidth.toRawBits().toLong() shl 32) or (scaledHeight.toRawBits().toLong() and 0xffffffffL)
                    )
                    val centerX = Float.fromBits((scaled.d() shr 32).toInt())
                    val centerY = Float.fromBits((0xffffffffL and scaled.d()).toInt())
                    val rectWidth = scaled.c - scaled.a
                    // progress acts as a minimum size. If the rebuilt rect is 80 by 40 and centred
                    // at (150, 100), progress 60 keeps the width at 80, raises the height to 60,
                    // and gives Rect(110, 70, 190, 130).
                    val minSize = progress
                    val halfWidth = Math.max(rectWidth, minSize) / 2.0f
                    val halfHeight = Math.max(scaled.d - scaled.b, minSize) / 2.0f
                    targetState.value = Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
                }
                unit
            }
            else -> {
                // Fallback mode: primary is a Density and the other three slots are MutableStates,
                // and whatever c returns is returned by invoke.
                val coordinates = input as LayoutCoordinates
                val state = secondary as MutableState<*>
                val state1 = tertiary as MutableState<*>
                c(primary as Density, progress, state, state1, quaternary as MutableState<*>, coordinates)
            }
        }
    }
}
