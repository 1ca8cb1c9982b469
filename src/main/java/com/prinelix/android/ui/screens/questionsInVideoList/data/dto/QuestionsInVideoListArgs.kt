/*
 * Parcelable arguments for the questions-in-video list: video name, duration, questions and an
 * optional highlighted question id.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.data.dto

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionsInVideoListArgs(
    val nameOfVideo: String,
    val videoDuration: Int,
    val questions: List<Parcelable>,
    val highlightedQuestionId: String?
) : EmptyArgs()
