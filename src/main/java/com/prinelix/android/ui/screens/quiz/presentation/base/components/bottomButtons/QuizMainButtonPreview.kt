package com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.quiz.domain.dto.Button
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonType

// Preview content: the main button with a skip companion and without a companion.
internal val QuizMainButtonPreview: @Composable ColumnScope.() -> Unit = {
    QuizMainButton(Button(QuizQuestionButtonType.CHECK), Button(QuizQuestionButtonType.SKIP))
    QuizMainButton(Button(QuizQuestionButtonType.CHECK), Button(QuizQuestionButtonType.NONE))
}
