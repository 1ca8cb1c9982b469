package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.arch.domain.dto.Text

/** Model for calculator exam selector */
@Immutable
data class CalculatorExamSelector(
    val id: String,
    val name: Text,
    val selected: Boolean,
)
