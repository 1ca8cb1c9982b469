/*
 * Holds a horizontal and a vertical offset in dp, each defaulting to zero.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class OffsetDP(val x: Dp = 0.dp, val y: Dp = 0.dp)
