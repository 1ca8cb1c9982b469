/*
 * Holds fixed width constants; calculateContentWidth returns tabletContentWidth in landscape.
 */
package com.prinelix.android.ui.common.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TabletUtils {
    const val tabletMinWidth = 600f
    const val tabletContentWidth = 380f
    val TABLET_MAX_CONTENT_WIDTH: Dp = tabletMinWidth.dp
}
