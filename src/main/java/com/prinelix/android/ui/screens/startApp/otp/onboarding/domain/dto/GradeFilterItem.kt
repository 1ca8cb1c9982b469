/*
 * Holds one grade option together with a flag for showing departments and the departments nested
 * under it. It can be converted from the shop grade model, departments included.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.models.shop.OnboardingGradeFilter

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Immutable
data class GradeFilterItem(
    val id: String,
    override val text: String,
    override val imageUrl: String,
    override val englishName: String? = null,
    var showDepartments: Boolean = false,
    val departments: ImmutableList<DepartmentFilterItem> = persistentListOf(),
) : FilterItem {

    /**
     * A null grade image becomes an empty string. Each nested department goes through
     * DepartmentFilterItem's own constructor, which applies the same empty-string rule to its
     * image. An empty source list gives an empty persistent list.
     */
    constructor(onboardingGradeFilter: OnboardingGradeFilter) : this(
        id = onboardingGradeFilter.id,
        text = onboardingGradeFilter.name,
        imageUrl = onboardingGradeFilter.imageUrl ?: "",
        englishName = onboardingGradeFilter.englishName,
        showDepartments = onboardingGradeFilter.showDepartments,
        departments = onboardingGradeFilter.departments.map { department ->
                        DepartmentFilterItem(department)
                    }.toPersistentList(),
    )

    companion object {
        fun sample() = GradeFilterItem(
            id = "1",
            text = "Grade filter Text",
            imageUrl = "",
            englishName = "Grade Filter Name",
            showDepartments = true,
            departments = persistentListOf(DepartmentFilterItem.sample())
        )
    }
}
