/*
 * Shows every quiz reaction variant in one design-time preview column, from the open-question
 * answer through submitted, separate-question, correct and incorrect states.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction

/**
 * Declared as a ColumnScope extension so PreviewColumn supplies the receiver the reaction helpers
 * run in.
 */
private val quizReactionsPreview: @Composable ColumnScope.() -> Unit = {
    quizReaction(QuizReaction.OpenQuestionAnswer, EMPTY_LISTENER)
    previewSubmittedCorrect()
    previewSubmittedIncorrect()
    previewSeparateQuestionCorrect()
    previewCorrectReaction()
    previewIncorrectReaction()
}

@Preview(showBackground = true)
@Composable
fun QuizReactionsPreview() {
    PreviewColumn(content = quizReactionsPreview)
}
