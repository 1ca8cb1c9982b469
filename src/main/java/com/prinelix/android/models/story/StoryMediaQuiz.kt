/*
 * Quiz media holding a video URL with title and subtitle text.
 */
package com.prinelix.android.models.story

import kotlinx.parcelize.Parcelize

@Parcelize
class StoryMediaQuiz(
    val videoUrl: String,
    val title: String,
    val subtitle: String
) : StoryMediaData
