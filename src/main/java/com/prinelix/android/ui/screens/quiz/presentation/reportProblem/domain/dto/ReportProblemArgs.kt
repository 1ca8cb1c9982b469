/*
 * Arguments for the report-problem screen, made parcelable by @Parcelize, holding the question
 * passing id and its question source.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto

import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class ReportProblemArgs(
    val questionPassingId: String,
    val questionSource: QuestionSource
) : EmptyArgs()
