/*
 * Two toolbar variants for the calculator exam screen: close, or go back.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto

import androidx.compose.runtime.Immutable

/** Types of toolbar */
@Immutable
enum class CalculatorExamToolbar {
    Close, Back
}
