/*
 * Renders the composable once on a 1920 by 1080 dp landscape screen at 420 dpi, which is 5040 by
 * 2835 pixels.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview for the most common tv devices.
 */

@Preview(
    device = "spec:width=1920dp,height=1080dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class TvPreview
