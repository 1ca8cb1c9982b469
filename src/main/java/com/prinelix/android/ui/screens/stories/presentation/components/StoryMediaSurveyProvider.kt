/*
 * Supplies sample surveys for Compose previews: the preview tooling reads values and renders one
 * preview per item. Each sample has a question, two answers and two color strings, matching what
 * StoryMediaSurvey consumes.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem

import kotlinx.collections.immutable.persistentListOf

/**
 * Used as the parameter source of a preview, so it needs no arguments and holds no state.
 */
class StoryMediaSurveyProvider : PreviewParameterProvider<StoryMediaSurveyItem> {
    /**
     * A fresh sequence is built on each access. Both items leave every other field at its
     * constructor default, and their answer ids "1" and "2" are unique only within each survey,
     * not across them.
     */
    override val values: Sequence<StoryMediaSurveyItem>
        get() = sequenceOf(
            StoryMediaSurveyItem(
                question = "What is the capital of Great Britain?",
                answers = persistentListOf(
                    StoryMediaSurveyItem.AnswerItem(
                        id = "1",
                        answer = "London"
                    ),
                    StoryMediaSurveyItem.AnswerItem(
                        id = "2",
                        answer = "Chicago"
                    )
                ),
                backgroundColor = "#5918BE",
                buttonColor = "#451291",
            ),
            StoryMediaSurveyItem(
                question = "How satisfied are you with the overall user experience?",
                answers = persistentListOf(
                    StoryMediaSurveyItem.AnswerItem(
                        id = "1",
                        answer = "Extremely satisfied"
                    ),
                    StoryMediaSurveyItem.AnswerItem(
                        id = "2",
                        answer = "Good, could be better"
                    )
                ),
                backgroundColor = "#1E65BB",
                buttonColor = "#194D91"
            )
        )
}
