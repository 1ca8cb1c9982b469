/*
 * Wraps the single navigation argument of the university details screen, which carries either a
 * full University or only its id. Both forms are parcelable, so they survive saved state.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import android.os.Parcelable
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class UniversityDetailsArgs(
  val universityData: UniversityData
) : EmptyArgs() {
  sealed interface UniversityData : Parcelable {
    @Parcelize
    data class UniversityFull(val university: University) : UniversityData

    @Parcelize
    data class UniversityId(val universityId: String) : UniversityData
  }
}
