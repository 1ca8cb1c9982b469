package com.prinelix.android.ui.screens.quiz.presentation.base.components.pills

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Preview content: every question pill stacked in a column.
internal val QuestionPillsPreview: @Composable ColumnScope.() -> Unit = {
    HardQuestionPill()
    CoreQuestionPill()
    PastExamQuestionPill()
}
