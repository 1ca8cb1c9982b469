/*
 * Renders the annotated composable once with the Arabic locale on a 411 by 914 dp portrait screen
 * at 420 dpi.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation for a foldable device in arabic.
 */
@Preview(
    locale = "ar",
    device = "spec:width=411dp,height=914dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class FoldableDeviceAr
