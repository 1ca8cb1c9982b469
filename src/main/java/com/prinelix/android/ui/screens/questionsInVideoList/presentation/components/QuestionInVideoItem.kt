/*
 * Holds the display data for one question row: its formatted time, optional content, and exactly
 * two answers, each of which may be flagged correct.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation.components

import androidx.compose.runtime.Stable

import com.prinelix.android.models.lesson.video.AnswerInVideo
import com.prinelix.android.models.lesson.video.QuestionInVideo

@Stable
data class QuestionInVideoItem(
    val id: String,
    val questionTimeFormatted: String,
    val questionContent: QuestionInVideo.Content?,
    val firstAnswer: AnswerInVideo,
    val secondAnswer: AnswerInVideo,
) {
    companion object
}
