/*
 * Maps the GraphQL department fragment onto the parcelable onboarding department model.
 */
package com.prinelix.android.models.shop

import com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter as OnboardingDepartmentFilterFragment

fun OnboardingDepartmentFilterFragment.toOnboardingDepartmentFilter(): OnboardingDepartmentFilter {
    // The nested image is flattened to its source string.
    return OnboardingDepartmentFilter(
        imageUrl = image.src,
        id = id,
        name = name,
        englishName = englishName
    )
}
