/*
 * Converts a GraphQL grade fragment into the onboarding grade model, mapping its departments and
 * deriving display flags.
 */
package com.prinelix.android.models.shop

import com.prinelix.android.graphQL.fragment.GradeFilter
import com.prinelix.android.graphQL.type.GradeKindEnum

fun GradeFilter.toOnboardingGradeFilter(): OnboardingGradeFilter {
    val departments = departments.map { item ->
        item.onboardingDepartmentFilter.toOnboardingDepartmentFilter()
    }

    // showDepartments is true only for two or more departments, so one or none hides them.
    return OnboardingGradeFilter(
        imageUrl = image?.src,
        id = id,
        name = name,
        englishName = englishName,
        showDepartments = departments.size > 1,
        kind = when (kind) {
            GradeKindEnum.OTHER -> OnboardingGradeFilter.Kind.OTHER
            else -> OnboardingGradeFilter.Kind.GENERAL
        },
        departments = ArrayList(departments),
    )
}
