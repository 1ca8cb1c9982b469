/*
 * Makes a single render on pixel_tablet with widthDp 600 and heightDp 960 replacing the device's
 * size. showBackground draws the preview background behind the content.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview for the most common tablet devices in portrait mode.
 */

@Preview(
    device = "id:pixel_tablet",
    showBackground = true,
    widthDp = 600,
    heightDp = 960,
)
@Retention(AnnotationRetention.RUNTIME)
annotation class TabletPortraitPreview
