/*
 * Opens a fill-in-the-blank input by publishing the blank's index, answer kind and placeholder to
 * the active input flow.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.quiz.ComplexTextAnswerKind
import com.prinelix.android.ui.screens.quiz.domain.dto.ActiveFillBlankInputData

internal fun BaseQuizViewModel<*>.openInput(index: Int, kind: ComplexTextAnswerKind, placeholder: String) {
    flows.activeFillBlankInput.value = ActiveFillBlankInputData(index, kind, placeholder)
}
