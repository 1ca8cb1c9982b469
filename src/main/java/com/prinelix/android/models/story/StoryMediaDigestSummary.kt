/*
 * Digest summary media with a URL and total, current and limit counts.
 */
package com.prinelix.android.models.story

import kotlinx.parcelize.Parcelize

@Parcelize
class StoryMediaDigestSummary(
    val url: String,
    val total: Int,
    val current: Int,
    val limit: Int
) : StoryMediaData
