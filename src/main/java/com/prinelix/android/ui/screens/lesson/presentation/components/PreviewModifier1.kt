/*
 * Returns a modifier that sets a preview's height to getTotalHeight() plus a 16:9 band of the
 * screen width. For example, a 360dp-wide screen adds 202.5dp.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Width comes from the device configuration, not from layout constraints, so parent padding or a
 * narrower container does not shrink the result.
 */
val previewModifier1: @Composable (Modifier) -> Modifier = { mod ->
    val screenWidthUnconstrained = LocalConfiguration.current.screenWidthDp.toFloat()
    // 16:9 height of the screen width
    mod.height(getTotalHeight() + (screenWidthUnconstrained / 16 * 9).dp)
}
