/*
 * Models the three kinds of digest media item, each with a url plus a share flag, a text value or
 * summary counts.
 */
package com.prinelix.android.ui.screens.stories.models

import androidx.compose.runtime.Immutable

@Immutable
sealed interface StoryMediaDigestItem {
    val url: String

    data class Image(
        override val url: String,
        val canShare: Boolean
    ) : StoryMediaDigestItem

    data class Value(
        override val url: String,
        val value: String
    ) : StoryMediaDigestItem

    data class Summary(
        override val url: String,
        val studyTimeHours: Int,
        val questionCount: Int,
        val videoCount: Int
    ) : StoryMediaDigestItem
}
