/*
 * Renders the composable once on the pixel_tablet device definition. Its size and orientation come
 * from that definition, not from a spec.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview for the most common tablet devices in landscape mode.
 */

@Preview(
    device = "id:pixel_tablet",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class TabletLandscapePreview
