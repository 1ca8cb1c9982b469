/*
 * Holds a college as a Parcelable model and builds it from the GraphQL College fragment. toCollege
 * copies the fragment's university, weights and specializations into local model types, so screens
 * can pass a College around without GraphQL classes.
 */
package com.prinelix.android.models.dreamUniversity

import android.os.Parcelable
import com.prinelix.android.graphQL.fragment.College as CollegeFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class College(
    val id: String,
    val name: String,
    val englishName: String,
    val university: UniversityShort,
    val nativeDescription: String?,
    val applicationRequirements: String?,
    val lastYearPassingScore: Double?,
    val lastYearNumberOfAcceptedStudents: Int?,
    val examWeights: List<CalculatorExamWeight>,
    val specialisations: List<CollegeSpecialization>
) : Parcelable

fun CollegeFragment.toCollege(): College {
    val university = UniversityShort(
        id = this.university.id,
        name = this.university.name,
        logoUrl = this.university.logoImage?.src,
        englishName = this.university.englishName
    )
    // Takes the fragment's V2 score fields; null values pass through unchanged into each weight.
    val examWeights = weights.map {
        CalculatorExamWeight(
            it.code,
            it.minimumScoreRequiredV2,
            it.name,
            it.valueV2
        )
    }
    // Flattens each nested collegeSpecialization, keeping the fragment's list order.
    val specialisations = specializations.map {
        CollegeSpecialization(
            it.collegeSpecialization.englishName,
            it.collegeSpecialization.id,
            it.collegeSpecialization.name
        )
    }
    // The arguments are positional, so they must follow the constructor's order; the fragment's
    // id becomes id.
    return College(
        id,
        name,
        englishName,
        university,
        nativeDescription,
        applicationRequirements,
        lastYearPassingScoreV2,
        lastYearNumberOfAcceptedStudents,
        examWeights,
        specialisations
    )
}
