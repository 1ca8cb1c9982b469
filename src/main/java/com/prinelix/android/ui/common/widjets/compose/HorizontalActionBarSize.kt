/*
 * Fixed tile heights for the horizontal action bar, 68 dp or 80 dp.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class HorizontalActionBarSize(val height: Dp) {
    M(68.dp), L(80.dp)
}
