/*
 * Digest media pairing a URL with a string value.
 */
package com.prinelix.android.models.story

import kotlinx.parcelize.Parcelize

@Parcelize
class StoryMediaDigestValue(
    val url: String,
    val value: String
) : StoryMediaData
