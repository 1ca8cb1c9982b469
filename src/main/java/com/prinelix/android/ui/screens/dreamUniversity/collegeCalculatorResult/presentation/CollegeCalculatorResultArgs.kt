/*
 * Carries the chosen college, the per-exam values keyed by string, the total score and the
 * calculator scenario into the result screen as parcelable navigation arguments.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation

import android.os.Parcelable
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollegeCalculatorResultArgs(
    val college: College,
    val examUserValuesMap: Map<String, Double>,
    val totalScore: Double,
    val scenarioType: CalculatorScenario,
) : EmptyArgs(), Parcelable
