/*
 * Adds one Compose preview named ar. It renders the annotated composable on the default device
 * with the Arabic locale.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview to show the UI in Arabic.
 */

@Preview(
    name = "ar",
    locale = "ar",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ArabicPreview
