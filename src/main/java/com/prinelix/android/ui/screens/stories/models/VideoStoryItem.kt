/*
 * Holds one video story's playback url, an optional DASH url, and optional title and subtitle
 * text.
 */
package com.prinelix.android.ui.screens.stories.models

import androidx.compose.runtime.Immutable

@Immutable
data class VideoStoryItem(
    val videoUrl: String,
    val dashUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null
)
