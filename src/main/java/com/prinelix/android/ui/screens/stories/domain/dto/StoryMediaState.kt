/*
 * Describes what the story media area shows: nothing, an image URL, a digest, a survey or a video.
 * Every case carries an isLoading flag. Digest also tracks an ongoing share and an optional title,
 * and Video holds the player itself.
 */
package com.prinelix.android.ui.screens.stories.domain.dto

import androidx.compose.runtime.Immutable
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BaseMediaSource
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem
import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem
import com.prinelix.android.ui.screens.stories.models.VideoStoryItem

@Immutable
sealed interface StoryMediaState {
    data class Empty(
        val isLoading: Boolean,
    ) : StoryMediaState

    data class Image(
        val url: String,
        val isLoading: Boolean,
    ) : StoryMediaState

    data class Digest(
        val item: StoryMediaDigestItem,
        val isLoading: Boolean,
        val isShareInProgress: Boolean,
        val storyTitle: String?,
    ) : StoryMediaState

    data class Survey(
        val item: StoryMediaSurveyItem,
        val isLoading: Boolean,
    ) : StoryMediaState

    @Immutable
    data class Video(
        val item: VideoStoryItem,
        val resizeMode: Int,
        val videoPlayer: ExoPlayer,
        val mediaSource: BaseMediaSource?,
        val isLoading: Boolean,
        val isError: Boolean,
    ) : StoryMediaState
}
