/*
 * Parcelable navigation argument that carries the calculator scenario type the smart calculator
 * screen is opened with.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCalculatorArgs(
    val scenarioType: CalculatorScenario,
) : EmptyArgs()
