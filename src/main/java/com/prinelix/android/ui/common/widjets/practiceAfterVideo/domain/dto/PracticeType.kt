/*
 * Lists the practice kinds, each bundling its string and icon resource IDs with a gradient color
 * and a progress color.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * Resource IDs are stored as plain integers, and the annotations only let lint check their kind.
 * gradientColor holds a concrete Color read from a ColorPrimitives entry, whereas progressColor
 * keeps the Colors value itself.
 */
enum class PracticeType(
    @StringRes val primaryStringRes: Int,
    @StringRes val oldSecondaryStringRes: Int,
    @StringRes val secondaryStringRes: Int,
    @DrawableRes val iconRes: Int,
    val gradientColor: Color,
    val progressColor: Colors,
) {
    QUIZ(
        primaryStringRes = 2132019374,
        oldSecondaryStringRes = 2132019376,
        secondaryStringRes = 2132019377,
        iconRes = 2131231412,
        gradientColor = ColorPrimitives.Green150.value,
        progressColor = Colors.VectorAccentPositive
    ),

    MEMORIZE(
        primaryStringRes = 2132019363,
        oldSecondaryStringRes = 2132019365,
        secondaryStringRes = 2132019377,
        iconRes = 2131231449,
        gradientColor = ColorPrimitives.Purple250.value,
        progressColor = Colors.BackgroundSpecial03
    ),
}
