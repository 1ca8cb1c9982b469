/*
 * Holds one department option and builds it from the shop department model.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.models.shop.OnboardingDepartmentFilter

@Immutable
data class DepartmentFilterItem(
    val id: String,
    override val text: String,
    override val imageUrl: String,
    override val englishName: String?,
) : FilterItem {

    /**
     * Copies the id and name across. A null image URL becomes an empty string because imageUrl is
     * non-null here, while englishName stays nullable.
     */
    constructor(onboardingDepartmentFilter: OnboardingDepartmentFilter) : this(
        id = onboardingDepartmentFilter.id,
        text = onboardingDepartmentFilter.name,
        imageUrl = onboardingDepartmentFilter.imageUrl ?: "",
        englishName = onboardingDepartmentFilter.englishName,
    )

    companion object {
        // A fixed single item, which GradeFilterItem.sample also nests.
        fun sample() = DepartmentFilterItem(
            id = "1",
            text = "Department filter Item",
            imageUrl = "",
            englishName = "Department filter En Name",
        )
    }
}
