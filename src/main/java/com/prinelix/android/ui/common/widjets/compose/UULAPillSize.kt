/*
 * The sizes a UULAPill comes in: its height, icon size and label font style. S is the small pill
 * under its short name.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle

enum class UULAPillSize(val height: Dp, val iconSize: Dp, val fontStyle: FontStyle) {
    DefaultSize(28.dp, 16.dp, FontStyle.CAPTION_MEDIUM),
    SmallSize(20.dp, 12.dp, FontStyle.CAPTION_EXTRA_SMALL),
    S(20.dp, 12.dp, FontStyle.CAPTION_EXTRA_SMALL),
}
