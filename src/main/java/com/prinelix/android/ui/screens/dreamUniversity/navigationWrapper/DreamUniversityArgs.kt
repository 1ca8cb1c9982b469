/*
 * Carries the arguments for opening the dream-university flow: which screen to start on and the
 * calculator scenario. Both travel together as one Parcelable value.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper

import android.os.Parcelable

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario

import kotlinx.parcelize.Parcelize

@Parcelize
data class DreamUniversityArgs(
    val startScreen: StartScreen,
    val scenario: CalculatorScenario,
) : EmptyArgs() {
    interface StartScreen : Parcelable

    @Parcelize
    data object MainScreen : StartScreen

    @Parcelize
    data class University(
        val universityId: String,
    ) : StartScreen

    /**
     * College and CollegeCalculator hold the same two ids; only the type tells them apart.
     */
    @Parcelize
    data class College(
        val universityId: String,
        val collegeId: String,
    ) : StartScreen

    @Parcelize
    data class CollegeCalculator(
        val universityId: String,
        val collegeId: String,
    ) : StartScreen

    @Parcelize
    data object SmartCalculator : StartScreen
}
