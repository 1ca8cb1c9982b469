/*
 * The theme values that the first-streak pages read (their gradient colours and the frozen-streak
 * image), taken from the shared design tokens and drawables.
 */
package com.prinelix.android.ui.theme

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors

object UULATheme {
    val colors = ThemeColors
    val iconsPack = ThemeIcons

    object ThemeColors {
        val iconsOrange: Color get() = ColorPrimitives.Orange300.value
        val checkmarkPrimary: Color get() = Colors.VectorBrandPrimary.value
    }

    object ThemeIcons {
        @DrawableRes
        val firstStreakFrozen: Int = R.drawable.streak_frozen
    }
}
