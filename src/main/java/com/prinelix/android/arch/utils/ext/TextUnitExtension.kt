/*
 * Converts a pixel Int to sp using the current composition's density and font scale.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

@Composable
fun Int.toTextUnit(): TextUnit {
    val spToPxValue = LocalDensity.current
    return spToPxValue.run { this@toTextUnit.toSp() }
}
