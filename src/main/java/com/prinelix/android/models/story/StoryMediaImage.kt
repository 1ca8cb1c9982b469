/*
 * Image media holding only a URL; a plain class, compared by reference.
 */
package com.prinelix.android.models.story

import kotlinx.parcelize.Parcelize

@Parcelize
class StoryMediaImage(val url: String) : StoryMediaData
