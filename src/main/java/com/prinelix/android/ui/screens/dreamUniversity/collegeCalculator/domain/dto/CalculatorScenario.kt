package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto

/**
 * Names the two scenarios the college calculator can run under.
 */
enum class CalculatorScenario {
    NativeUniversity,
    UULAFuture
}
