package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.arch.domain.dto.Text

/** Model for calculator exam input */
@Immutable
data class CalculatorExamInput(
    val id: String,
    val hint: Text,
)
