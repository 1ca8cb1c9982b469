/*
 * The sizes a Pill comes in: its height, the horizontal padding around a label, the icon size and
 * the label's font style.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle

enum class PillSize(
    val height: Dp,
    val baseHorizontalPadding: Dp,
    val iconSize: Dp,
    val fontStyle: FontStyle,
) {
    S(20.dp, 8.dp, 12.dp, FontStyle.CAPTION_EXTRA_SMALL),
    M(24.dp, 8.dp, 16.dp, FontStyle.CAPTION_SMALL),
    L(32.dp, 12.dp, 16.dp, FontStyle.CAPTION_MEDIUM),
}
