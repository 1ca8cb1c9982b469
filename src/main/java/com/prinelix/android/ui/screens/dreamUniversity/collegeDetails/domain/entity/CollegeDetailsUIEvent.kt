/*
 * Lists the college details screen's user actions as singleton events, so a single handler can
 * match every case exhaustively with when.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.entity

sealed interface CollegeDetailsUIEvent {
    data object NavigateBack : CollegeDetailsUIEvent

    data object AptitudeBannerClicked : CollegeDetailsUIEvent

    data object AllUniversitiesClicked : CollegeDetailsUIEvent


    data object CloseScenarioClicked : CollegeDetailsUIEvent

    data object CollageCalculatorClicked : CollegeDetailsUIEvent

}
