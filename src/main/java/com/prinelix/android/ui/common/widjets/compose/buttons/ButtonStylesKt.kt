/*
 * Collects shared button measurements along with width and focus modifiers. Values are plain Float
 * dp amounts. The width helpers give a fixed width on tablets and fill the available width on
 * other devices.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.ext.isTvBuild
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.outerBorder
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.thenIf

val buttonHeightLarge: Float = 48f

val buttonHeightMedium: Float = 40f

val buttonHeightSmall: Float = 32f

/**
 * Buttons default to the large height, 48 dp.
 */
val buttonHeightDefault: Float = buttonHeightLarge

val buttonCornerRadius: Radius = Radius.RADIUS_X6

val buttonBorderWidth: Float = 2f

val buttonPairMaxWidth: Float = 188f

val buttonWidthSmall: Float = 70f

val buttonWidth: Float = 600f

val buttonWidthWide: Float = 320f

val buttonIconSpacing: Float = 8f

val buttonIconSize: Float = 24f

/** Side of a round floating action button. */
val ButtonSize: Dp = 56.dp

@Composable
fun Modifier.buttonFocusable(
    interactionSource: MutableInteractionSource,
    backgroundCornerRadius: Radius,
): Modifier {
    // focusable shares this interaction source, so its focus changes update this state, which
    // turns the 5 dp outer border on and off.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Focus handling and the focus border apply on TV builds only
    return thenIf(isTvBuild()) {
        focusable(interactionSource = interactionSource)
            .outerBorder(
                strokeWidth = 5f,
                backgroundCornerRadius = backgroundCornerRadius,
                enabled = isFocused.value,
            )
    }
}

/**
 * Inside a Row, weight(1f) splits the remaining width among siblings by their weights, so two
 * buttons that both use this each get half.
 */
fun RowScope.fillRowWeight(): Modifier {
    return Modifier.fillMaxWidth(fraction = 1f)
        .weight(1f)
}

/**
 * On tablets the button gets a maximum width of maxWidth, 188 dp by default, and cannot grow beyond
 * it. On other devices it shares the row by weight. The isTablet default is read each time the
 * function is called.
 */
fun RowScope.buttonHorizontalPairMaxSize(
    isTablet: Boolean = UULAApp.isTablet(),
    maxWidth: Float = buttonPairMaxWidth,
): Modifier {
    return if (isTablet) {
        Modifier.widthIn(max = maxWidth.dp)
    } else {
        fillRowWeight()
    }
}

@Composable
fun Modifier.buttonWidthDefault(): Modifier = if (isTablet()) {
    width(width = buttonWidth.dp)
} else {
    fillMaxWidth(fraction = 1f)
}

@Composable
fun Modifier.buttonWidthWideModifier(): Modifier = if (isTablet()) {
    width(width = buttonWidthWide.dp)
} else {
    fillMaxWidth(fraction = 1f)
}
