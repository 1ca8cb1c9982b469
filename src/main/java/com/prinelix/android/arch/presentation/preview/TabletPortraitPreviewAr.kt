/*
 * Makes a single render on pixel_tablet resized to widthDp 600 and heightDp 960, with a background
 * drawn and the Arabic locale set.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview to show the UI on a tablet in portrait with ar locale.
 */

@Preview(
    device = "id:pixel_tablet",
    showBackground = true,
    widthDp = 600,
    heightDp = 960,
    locale = "ar",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class TabletPortraitPreviewAr
