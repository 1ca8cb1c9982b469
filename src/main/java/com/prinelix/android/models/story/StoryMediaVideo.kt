/*
 * Video media with a URL and a StreamManifest that may be null.
 */
package com.prinelix.android.models.story

import com.prinelix.android.models.StreamManifest
import kotlinx.parcelize.Parcelize

@Parcelize
class StoryMediaVideo(
    val url: String,
    val manifest : StreamManifest?
) : StoryMediaData
