/*
 * Renders the composable once on an 891 by 411 dp landscape screen. At 420 dpi the scale is 2.625,
 * so that is about 2339 by 1079 pixels.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview for the most common phone devices in landscape mode.
 */

@Preview(
    device = "spec:width=891dp,height=411dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class PhoneLandscapePreview
