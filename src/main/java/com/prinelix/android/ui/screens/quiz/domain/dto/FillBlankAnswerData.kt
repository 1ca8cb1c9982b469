package com.prinelix.android.ui.screens.quiz.domain.dto

/**
 * Text typed into one fill-the-blank gap, kept so reopening the same gap shows it again.
 */
data class FillBlankAnswerData(
    val index: Int,
    val text: String?,
)
