/*
 * Renders the annotated composable six times, all in the default locale. The screens are an 891 by
 * 411 dp landscape phone, pixel_tablet as defined, pixel_tablet resized to 600 by 960 dp with a
 * background, 960 by 600 dp landscape, 720 by 960 dp portrait, and the tool's default device.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Container annotation combining common resolutions in English only.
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
    device = "spec:width=960dp,height=600dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
)
@Preview(
    device = "spec:width=720dp,height=960dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
)
@Preview
@Retention(AnnotationRetention.RUNTIME)
annotation class MultiDeviceEnPreviews
