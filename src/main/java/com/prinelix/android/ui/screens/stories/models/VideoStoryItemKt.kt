/*
 * Builds an immutable list of VideoStoryItem from story media DTOs, one item per entry, keeping
 * their order.
 */
package com.prinelix.android.ui.screens.stories.models

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun composeVideoStoryItems(
    stories: List<StoryDto.MediaDto>?,
): ImmutableList<VideoStoryItem> {
    val resultList = mutableListOf<VideoStoryItem>()

    // A null stories list yields an empty result; title and subtitle are always left null.
    stories?.forEach { storyMediaItem ->
        val videoStoryItem = VideoStoryItem(
            videoUrl = storyMediaItem.videoUrl.orEmpty(),
            dashUrl = StoryVideoUrlHelper.getDashUrl(storyMediaItem.videoUrl).orEmpty(),
        )

        resultList += videoStoryItem
    }

    return resultList.toImmutableList()
}
