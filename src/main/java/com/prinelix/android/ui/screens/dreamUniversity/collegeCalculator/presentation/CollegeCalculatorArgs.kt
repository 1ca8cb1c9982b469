package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import android.os.Parcelable
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import kotlinx.parcelize.Parcelize

/**
 * Screen arguments flattened into a Parcel by the Parcelize plugin; collegeData says how the
 * college is supplied and scenarioType selects the calculator scenario.
 */
@Parcelize
data class CollegeCalculatorArgs(
    val collegeData: CollegeData,
    val scenarioType: CalculatorScenario
) : EmptyArgs() {
    /**
     * Sealed, so a when over collegeData covers exactly Data (a full College) or Ids (only the two
     * identifiers); Parcelable so either can nest inside the parcelized args.
     */
    sealed interface CollegeData : Parcelable

    @Parcelize
    data class Data(
        val college: College
    ) : CollegeData

    @Parcelize
    data class Ids(
        val collegeId: String,
        val universityId: String
    ) : CollegeData
}
