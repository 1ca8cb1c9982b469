/*
 * Maps a StoryAnalyticsEntity to a StoryAnalyticsDto, copying its three ids unchanged.
 */
package com.prinelix.android.ui.screens.stories.domain.entity

internal fun StoryAnalyticsEntity.toDto() = StoryAnalyticsDto(
    authorId=this.authorId,
    storyId=this.storyId,
    actionId=this.actionId,
)
