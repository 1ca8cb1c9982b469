/*
 * Turns a Radius into Compose shapes, background modifiers, clips and pixel corner radii. The
 * Colors overloads unwrap color.value and hand off to the matching Color overloads, which build
 * their shape from radius.value. roundedCornerShape and topRoundedCornerShape are shared by clip
 * and roundedTopBackground, so these stay in step.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.arch.utils.ext.floatDpToPxApp

/**
 * Takes no Radius and always uses CircleShape, so the ends come out round whatever the height.
 */
fun Modifier.roundedBackground(color: Colors): Modifier {
    return background(color.value, CircleShape)
}

fun Modifier.roundedBackground(color: Colors, radius: Radius): Modifier = roundedBackground(
    color = color.value,
    radius = radius,
)

fun Modifier.roundedBackground(color: Color, radius: Radius): Modifier {
    return background(color, RoundedCornerShape(radius.value))
}

fun Modifier.roundedTopBackground(color: Colors, radius: Radius): Modifier = roundedTopBackground(
    color = color.value,
    radius = radius,
)

fun Modifier.roundedTopBackground(color: Color, radius: Radius): Modifier {
    return background(color, radius.topRoundedCornerShape())
}

/**
 * Only the two bottom corners are rounded, and the top ones stay square; unlike the others, this
 * helper has no Colors overload.
 */
fun Modifier.roundedBottomBackground(color: Color, radius: Radius): Modifier {
    return background(color, RoundedCornerShape(bottomEnd = radius.value, bottomStart = radius.value))
}

@Composable
fun Modifier.clip(radius: Radius): Modifier {
    return clip(radius.roundedCornerShape())
}

/**
 * Converts dp to pixels by hand with the draw scope's density. For example, RADIUS_X2 (8 dp) at
 * density 2.5 gives 20 px on both axes.
 */
fun DrawScope.drawRoundedRect(color: Color, radius: Radius) {
    val pixels = radius.value.value * density
    drawRoundRect(color = color, cornerRadius = CornerRadius(pixels, pixels))
}

@Composable
fun Radius.toPx() = this.value.value.floatDpToPx(localContext())

fun Radius.toPackedPx(): CornerRadius {
    val pixels = this.value.value.floatDpToPxApp
    return CornerRadius(pixels, pixels)
}

fun Radius.roundedCornerShape(): RoundedCornerShape {
    return RoundedCornerShape(value)
}

fun Radius.topRoundedCornerShape(): RoundedCornerShape {
    return RoundedCornerShape(topStart = value, topEnd = value)
}
