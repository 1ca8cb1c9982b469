/*
 * A loader laid over content: full screen by default, dimming what is below unless
 * semiTransparent is false; while shown it takes the taps meant for the content below.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoaderOverlay(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = true,
    semiTransparent: Boolean = true,
) {
    Loader(
        modifier = if (isFullScreen) modifier.fillMaxSize() else modifier,
        darken = semiTransparent,
    )
}
