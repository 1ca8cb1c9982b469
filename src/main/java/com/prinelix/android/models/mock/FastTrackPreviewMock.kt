/*
 * Provides one fixed list of four fast track previews with ids "1" to "4". Each title starts with
 * escaped emoji characters, and each third argument is an empty string.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.fasttrack.FastTrackPreview

object FastTrackPreviewMock {

    val previews = listOf(
        FastTrackPreview("1", "\u2764\uFE0F\u200D\uD83D\uDD25 1st Fast Track", ""),
        FastTrackPreview("2", "\uD83C\uDF55 2nd Fast Track", ""),
        FastTrackPreview("3", "\uD83C\uDFCE\uFE0F 3rd Fast Track", ""),
        FastTrackPreview("4", "\u2764\uFE0F\u200D\uD83D\uDD25 4st Fast Track", ""),
    )
}
