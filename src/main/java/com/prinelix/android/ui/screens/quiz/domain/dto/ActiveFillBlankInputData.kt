/*
 * The fill-in-the-blank input that is open: which blank, what kind of answer it takes and the text
 * it opens with.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.lesson.quiz.ComplexTextAnswerKind

@Immutable
data class ActiveFillBlankInputData(
    val index: Int,
    val kind: ComplexTextAnswerKind,
    val placeholder: String,
)
