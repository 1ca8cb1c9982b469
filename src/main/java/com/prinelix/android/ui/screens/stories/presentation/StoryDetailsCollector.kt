/*
 * Maps each emitted Story onto two view-model flows: the overlay action button and the media state
 * the screen renders. The overlay depends on the media kind and, for other media, on an optional
 * link. The media state wraps survey answers, images, digest items and videos. Plain videos and
 * quizzes both become Video states that share the view model's exoPlayer and get a media source
 * built for their item. Digest states take their title from the pending story rather than from the
 * emitted one, so the title is null unless pendingStory is already set.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.R
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryMediaDigestImage
import com.prinelix.android.models.story.StoryMediaDigestSummary
import com.prinelix.android.models.story.StoryMediaDigestValue
import com.prinelix.android.models.story.StoryMediaImage
import com.prinelix.android.models.story.StoryMediaQuiz
import com.prinelix.android.models.story.StoryMediaSurvey
import com.prinelix.android.models.story.StoryMediaVideo
import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem
import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem
import com.prinelix.android.ui.screens.stories.models.VideoStoryItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class StoryDetailsCollector(
    private val viewModel: StoryDetailsViewModel
) : FlowCollector<Story> {
    override suspend fun emit(value: Story) {
        // The overlay is set before mediaState, and a null result removes the action button.
        val state = viewModel.viewModelFlows.overlay

        // Branches are checked in order. A quiz always gets a quiz button, and a disabled digest
        // image gets none. Value and summary digests always get the digest button. Any other media
        // shows a link button only when the story has a link, and otherwise the result is null.
        state.value = when {
            value.media is StoryMediaQuiz -> ActionButtonState.Quiz(
                text = viewModel.resourceUtils.getString(R.string.started_quiz_link),
                isLoading = false
            )

            value.media is StoryMediaDigestImage -> {
                if (value.media.enabled) viewModel.buildDigestButtonState() else null
            }

            value.media is StoryMediaDigestValue || value.media is StoryMediaDigestSummary -> {
                viewModel.buildDigestButtonState()
            }

            else -> value.link?.let { link -> ActionButtonState.Link(link = link) }
        }

        viewModel.viewModelFlows.run {
            // Every branch sets isLoading to false, so a new story never inherits a loading flag
            // from the previous one.
            mediaState.value = when (val media = value.media) {
                is StoryMediaSurvey -> {
                    // If several answers are flagged as selected, find keeps only the first one;
                    // if none is flagged, selectedAnswerId stays null.
                    val selectedAnswer = media.answers.find { it.selected }
                    // Answers are cut down to id and text and sorted by id, so their order on
                    // screen can differ from their order in the story.
                    val answers = media.answers.map { item ->
                        StoryMediaSurveyItem.AnswerItem(
                            id = item.id,
                            answer = item.answer
                        )
                    }.sortedBy { it.id }.toImmutableList()

                    StoryMediaState.Survey(
                        item = StoryMediaSurveyItem(
                            question = media.question,
                            answers = answers,
                            backgroundColor = media.backgroundColor,
                            buttonColor = media.buttonColor,
                            selectedAnswerId = selectedAnswer?.id
                        ),
                        isLoading = false
                    )
                }

                is StoryMediaImage -> StoryMediaState.Image(
                    url = media.url,
                    isLoading = false
                )

                is StoryMediaVideo -> {
                    // The manifest URL is chosen from the manifest using shared preferences; with
                    // no manifest it is null and only videoUrl is set.
                    val item = VideoStoryItem(
                        videoUrl = media.url,
                        dashUrl = media.manifest?.selectManifestUrl(
                            sharedPreferences = viewModel.sharedPreferences
                        )
                    )

                    // A plain video fits its frame (resize mode 0), while the quiz video below
                    // zooms to fill it (resize mode 4); both reuse the single exoPlayer.
                    StoryMediaState.Video(
                        item = item,
                        resizeMode = 0,
                        videoPlayer = viewModel.exoPlayer,
                        mediaSource = viewModel.buildMediaSource(item = item),
                        isLoading = false,
                        isError = false
                    )
                }

                is StoryMediaQuiz -> {
                    // A quiz plays its video with a title and subtitle and passes no manifest,
                    // unlike a plain video.
                    val item = VideoStoryItem(
                        videoUrl = media.videoUrl,
                        title = media.title,
                        subtitle = media.subtitle
                    )

                    StoryMediaState.Video(
                        item = item,
                        resizeMode = 4,
                        videoPlayer = viewModel.exoPlayer,
                        mediaSource = viewModel.buildMediaSource(item = item),
                        isLoading = false,
                        isError = false
                    )
                }

                is StoryMediaDigestImage -> StoryMediaState.Digest(
                    item = StoryMediaDigestItem.Image(
                        url = media.url,
                        canShare = media.enabled
                    ),
                    isLoading = false,
                    isShareInProgress = false,
                    storyTitle = pendingStory.value?.title
                )

                is StoryMediaDigestValue -> StoryMediaState.Digest(
                    item = StoryMediaDigestItem.Value(
                        url = media.url,
                        value = media.value
                    ),
                    isLoading = false,
                    isShareInProgress = false,
                    storyTitle = pendingStory.value?.title
                )

                is StoryMediaDigestSummary -> StoryMediaState.Digest(
                    item = StoryMediaDigestItem.Summary(
                        url = media.url,
                        studyTimeHours = media.total,
                        questionCount = media.current,
                        videoCount = media.limit
                    ),
                    isLoading = false,
                    isShareInProgress = false,
                    storyTitle = pendingStory.value?.title
                )

                else -> StoryMediaState.Empty(isLoading = false)
            }
        }
    }
}
