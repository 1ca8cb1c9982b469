/*
 * Preview content that stacks a filled fast-track header with lesson and track names above its
 * preview form, both with the default modifier.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.lesson.domain.dto.FastTrackProgressItem

val fastTrackHeaderPreviewContent: @Composable ColumnScope.() -> Unit = {
    FastTrackHeader(FastTrackProgressItem("Lesson name", "Fast track name"))
    FastTrackHeaderPreview()
}
