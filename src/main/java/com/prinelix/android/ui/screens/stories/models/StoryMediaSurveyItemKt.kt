/*
 * Maps a survey DTO and its answer DTOs to StoryMediaSurveyItem, turning null text fields into
 * empty strings.
 */
package com.prinelix.android.ui.screens.stories.models

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal fun StoryMediaDto.SurveyMedia.toItem(isAuthenticated: Boolean): StoryMediaSurveyItem =
    StoryMediaSurveyItem(
        question = question.orEmpty(),
        answers = answers?.map(StoryMediaDto.SurveyMedia.AnswerDto::toItem)
            ?.sortedBy { it.id }
            ?.toImmutableList()
            ?: persistentListOf(),
        backgroundColor = backgroundColor.orEmpty(),
        buttonColor = buttonColor.orEmpty(),
        patternUrl = patternUrl,
        selectedAnswerId = selectedAnswerId
    )

/**
 * Used by the survey mapping above; a null id or answer becomes an empty string.
 */
private fun StoryMediaDto.SurveyMedia.AnswerDto.toItem(): StoryMediaSurveyItem.AnswerItem =
    StoryMediaSurveyItem.AnswerItem(
        id = id.orEmpty(),
        answer = answer.orEmpty(),
    )
