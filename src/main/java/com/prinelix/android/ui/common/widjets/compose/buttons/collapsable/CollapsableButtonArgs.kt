package com.prinelix.android.ui.common.widjets.compose.buttons.collapsable

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * Data class containing arguments for configuring a collapsable button.
 *
 * @property collapsedSize The size of the button when collapsed.
 * @property extendedWidth The width of the button when extended.
 * @property extendedHeight The height of the button when extended.
 */
data class CollapsableButtonArgs(
    val collapsedSize: Dp,
    val extendedWidth: Dp,
    val extendedHeight: Dp,
    val text: String,
    val textColor: Colors,
    @DrawableRes val iconRes: Int = 2131231545,
)
