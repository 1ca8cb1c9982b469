/*
 * Makes five renders for screenshot tests. Four use the default locale: an 891 by 411 dp landscape
 * phone, pixel_tablet as defined, pixel_tablet resized to 600 by 960 dp with a background, and a
 * 1920 by 1080 dp screen. The fifth uses the Arabic locale at 960 by 600 dp landscape.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Container for preview annotations with different resolutions for screenshot testing.
 */

@Preview(
    device = "spec:width=891dp,height=411dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
)
@Preview(
    device = "id:pixel_tablet",
)
@Preview(
    device = "id:pixel_tablet",
    showBackground = true,
    widthDp = 600,
    heightDp = 960,
)
@Preview(
    device = "spec:width=1920dp,height=1080dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
)
@Preview(
    device = "spec:width=960dp,height=600dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
    locale = "ar",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenshotTestPreviews
