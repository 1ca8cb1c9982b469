/*
 * Makes eight renders, four in each locale. The default-locale renders are an 891 by 411 dp
 * landscape phone, pixel_tablet as defined, pixel_tablet resized to 600 by 960 dp with a
 * background, and a 1920 by 1080 dp screen. The Arabic renders are a 411 by 914 dp portrait
 * screen, both pixel_tablet variants, and 960 by 600 dp landscape.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Container for preview annotations with different resolutions.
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
    locale = "ar",
    device = "spec:width=411dp,height=914dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
)
@Preview(
    device = "id:pixel_tablet",
    locale = "ar",
)
@Preview(
    device = "id:pixel_tablet",
    showBackground = true,
    widthDp = 600,
    heightDp = 960,
    locale = "ar",
)
@Preview(
    device = "spec:width=960dp,height=600dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
    locale = "ar",
)
@Preview(
    device = "spec:width=1920dp,height=1080dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class MultiDevicePreviews
