/*
 * Parcelable group of stories with display images, an optional course id, a new-stories flag and
 * its kind. The companion builds a sample list holding three Story.createSample() entries.
 */
package com.prinelix.android.models.story

import android.os.Parcelable
import kotlin.random.Random
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryList(
    val id: String,
    val name: String,
    val imageUrl: String,
    val background: String?,
    val iconUrl: String?,
    val hasNewStories: Boolean,
    val courseId: String?,
    val stories: List<Story>,
    val kind: StoryListKind,
    val hasStoriesWithoutExpiration: Boolean
) : Parcelable{
    companion object {
        /**
         * Each call draws a random integer id, so two samples can differ by id alone. Image,
         * background and icon are empty strings, not null.
         */
        fun sample() : StoryList {
            return StoryList(
                id = Random.nextInt().toString(),
                name = "Story List",
                imageUrl = "",
                background = "",
                iconUrl = "",
                hasNewStories = true,
                courseId = "2",
                stories = listOf(Story.createSample(),Story.createSample(),Story.createSample()),
                kind = StoryListKind.FEATURE_HIGHLIGHT,
                hasStoriesWithoutExpiration = true
            )
        }
    }
}
