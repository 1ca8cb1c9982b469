/*
 * Parcelable arguments for the story quiz, holding only the story id.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryQuizArgs(
    val storyId: String
) : EmptyArgs()
