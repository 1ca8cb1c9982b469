/*
 * Renders the composable once with the Arabic locale on a 960 by 600 dp landscape screen at 420
 * dpi.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview to show the UI in smallest tablet in landscape with ar locale.
 */

@Preview(
    device = "spec:width=960dp,height=600dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
    locale = "ar",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class SmallestTabletInLandscapeAr
