/*
 * Supplies sample StoryQuizViewState values for Compose previews, one for each screen state: the
 * loading skeleton, a question with three answers, and a result with one correctly answered
 * question. Each state is wrapped in a MutableStateFlow because the view state exposes flows. All
 * three pair the state with a player command set to playing, so previews differ only in the screen
 * state.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizAnswer
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestion
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizViewState

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The preview tooling reads values and renders one preview per element, so the order here is the
 * order of the previews.
 */
internal class StoryQuizPreviewProvider : PreviewParameterProvider<StoryQuizViewState> {
    /**
     * The getter builds a new array on every read, so each access yields fresh flows and no
     * preview shares mutable state with another. An empty image URL and no explanation keep the
     * result sample free of images to load.
     */
    override val values: Sequence<StoryQuizViewState>
        get() = arrayOf<StoryQuizViewState>(
            StoryQuizViewState(
                state = MutableStateFlow(StoryQuizScreenState.Quiz.Skeleton),
                playerCommand = MutableStateFlow(VideoPlayerCommand.SetPlayingState(true))
            ),
            StoryQuizViewState(
                state = MutableStateFlow(
                    value = StoryQuizScreenState.Quiz.Question(
                        question = StoryQuizQuestion(
                            id = "1",
                            text = "text",
                            answers = arrayOf(
                                StoryQuizAnswer("1", "Answer 1"),
                                StoryQuizAnswer("2", "Answer 2"),
                                StoryQuizAnswer("3", "Answer 3")
                            ).toImmutableList(),
                            index = 0
                        ),
                        cssStyles = null,
                    )
                ),
                playerCommand = MutableStateFlow(VideoPlayerCommand.SetPlayingState(true))
            ),
            StoryQuizViewState(
                state = MutableStateFlow(
                    value = StoryQuizScreenState.Result(
                        gifUrl = "",
                        text = "Result Text",
                        questions = arrayOf(
                            StoryQuizScreenState.Result.Question(
                                id = "1",
                                text = "Question Text",
                                cssStyles = null,
                                isCorrect = true,
                                explanation = null,
                            ),
                        ).toImmutableList(),
                        button = StoryQuizScreenState.Result.Button("btn Text"),
                        currentExplanation = null,
                        isEntering = true,
                    )
                ),
                playerCommand = MutableStateFlow(VideoPlayerCommand.SetPlayingState(true))
            ),
        ).asSequence()

}
