/*
 * Turns the onboarding step carried by a loaded user into values in the shared OnboardingFlows
 * that the onboarding screen reads. onUserLoaded publishes the raw step, then fills exactly one
 * flow with immutable filter-item lists, picking the step kind in a fixed priority.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity

import com.prinelix.android.models.shop.OnboardingGradeFilter
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingFlows
import kotlinx.collections.immutable.toImmutableList

class GradesEntity {

    suspend fun onUserLoaded(
        flows: OnboardingFlows,
        user: User?
    ) {

        // Written before the branch choice, so it is always updated, and becomes null for a null
        // user.
        flows.userStepFlow.value = user?.onboardingUserStep

        val data = user?.onboardingUserStep?.onGradeOnboardingStep
        val department = user?.onboardingUserStep?.onDepartmentOnboardingStep
        val countries = user?.onboardingUserStep?.onCountryOnboardingStep

        // Only the first true branch runs, so a department step hides any country or grade step.
        // For a null user every step is null, leaving only the isSubmitting check.
        when {
            department != null -> {
                // user is non-null here because department was read from it; a missing grade gives
                // an empty id and name.
                val grade = user.grade
                val currentGrade =
                    GradeFilterItem(
                        id = grade?.id ?: "",
                        text = grade?.name ?: "",
                        imageUrl = "",
                        englishName = grade?.englishName
                    )
                val ds = department.departments.map { DepartmentFilterItem(it) }.toImmutableList()
                // Two or more departments set showDepartments; a single department leaves it
                // false.
                currentGrade.showDepartments = ds.size > 1
                flows.currentGrade.value = currentGrade
                flows.departmentList.value = ds
            }

            flows.isSubmitting -> {
                // emit can suspend, which is why onUserLoaded is a suspend function.
                flows.userStepFlow.emit(flows.userStep)
            }

            countries != null -> {
                val cs = countries.countries.map {
                    CountryFilterItem(
                        it.id,
                        it.name,
                        it.imageUrl.orEmpty(),
                        englishName = it.englishName
                    )
                }.toImmutableList()
                flows.countryList.value = cs
            }

            data != null -> {
                // A grade whose kind is neither GENERAL nor OTHER ends up in neither list.
                val general = data.grades.filter { it.kind == OnboardingGradeFilter.Kind.GENERAL }
                val other = data.grades.filter { it.kind == OnboardingGradeFilter.Kind.OTHER }
                val genGrades = general.map { GradeFilterItem(it) }.toImmutableList()
                val otherGrades = other.map { GradeFilterItem(it) }.toImmutableList()
                flows.gradeList.value = GradeFilterList(genGrades, otherGrades)
            }
        }
    }
}
