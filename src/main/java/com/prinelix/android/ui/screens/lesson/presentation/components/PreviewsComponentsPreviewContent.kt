/*
 * Preview content that draws a single Skeleton with its default modifier.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val previewsComponentsPreviewContent: @Composable ColumnScope.() -> Unit = {
    Skeleton()
}
