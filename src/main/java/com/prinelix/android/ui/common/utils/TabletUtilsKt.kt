/*
 * Chooses a content width: fixed in landscape, otherwise forty percent of the screen width.
 */
package com.prinelix.android.ui.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.prinelix.android.ui.common.widjets.compose.isLandscape

@Composable
fun calculateContentWidth() = if (isLandscape()) {
    TabletUtils.tabletContentWidth
} else {
    (LocalConfiguration.current.screenWidthDp / 10 * 4).toFloat()
}
