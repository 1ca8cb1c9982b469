/*
 * Digest image media with a URL and an enabled flag; a plain class, so compared by reference.
 */
package com.prinelix.android.models.story

import kotlinx.parcelize.Parcelize

@Parcelize
class StoryMediaDigestImage(
    val url: String,
    val enabled: Boolean
) : StoryMediaData
