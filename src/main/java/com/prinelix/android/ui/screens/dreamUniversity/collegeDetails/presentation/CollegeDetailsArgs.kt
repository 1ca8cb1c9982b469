/*
 * Carries the navigation arguments for the college details screen as a Parcelable: the college id,
 * its two names, an optional university and the calculator scenario.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import com.prinelix.android.models.dreamUniversity.UniversityShort
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario

import kotlinx.parcelize.Parcelize

@Parcelize
data class CollegeDetailsArgs(
    val collegeId: String,
    val collegeName: String,
    val collegeEnglishName: String,
    val university: UniversityShort?,
    val scenarioType: CalculatorScenario,
) : EmptyArgs()
