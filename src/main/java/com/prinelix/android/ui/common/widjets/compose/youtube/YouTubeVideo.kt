/*
 * Separates a video given as a full URL from one given as a bare id.
 */
package com.prinelix.android.ui.common.widjets.compose.youtube

import kotlin.jvm.JvmInline

/**
 * Used to define how we should locate the youtube video source.
 */
sealed interface YouTubeVideo {
    @JvmInline
    value class Url(val url: String) : YouTubeVideo

    @JvmInline
    value class VideoId(val videoId: String) : YouTubeVideo
}
