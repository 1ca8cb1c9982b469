/*
 * Makes a single render on the pixel_tablet device definition with the Arabic locale, keeping the
 * device's own size.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview to show the UI on a tablet in landscape with ar locale.
 */

@Preview(
    device = "id:pixel_tablet",
    locale = "ar",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class TabletLandscapePreviewAr
