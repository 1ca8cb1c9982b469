/*
 * Parcelable screen arguments carrying an optional course id, which may be null.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionTimestampArgs(
    val courseId: String?,
) : EmptyArgs()
