/*
 * Carries the opportunities screen's parcelable arguments: string keys mapped to double values,
 * the calculator that opened it, and an optional university to preselect.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpportunitiesArgs(
    val examUserValuesMap: Map<String, Double>,
    val source: Source,
    val preselectedUniversityId: String?,
) : EmptyArgs() {
    enum class Source {
        GradeCalculator,
        SmartCalculator,
    }
}
