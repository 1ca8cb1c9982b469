/*
 * Turns onboarding grade filters into UI lists and drives a grade-then-department selection held
 * in ShopFiltersFlow. splitGradeFilters sorts the filters by kind. onGradeSelected either emits a
 * final result or switches to the department page and remembers the grade in selectedFlow.
 * onDepartmentSelected then pairs that remembered grade with the chosen department, so it depends
 * on an earlier onGradeSelected call. Both suspend functions change the flow object they are given
 * and return that same object.
 */
package com.prinelix.android.ui.screens.shopFilters.domain.entity

import com.prinelix.android.models.shop.OnboardingGradeFilter
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradeSelectorResult
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersFlow
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import kotlinx.collections.immutable.toImmutableList

class GradeFiltersEntity {
    companion object {
        fun splitGradeFilters(
            source: List<OnboardingGradeFilter>
        ): GradeFilterList {

            // Filters whose kind is neither GENERAL nor OTHER end up in neither list. Each list
            // keeps the order of the source.
            val grades = source.filter {
                it.kind == OnboardingGradeFilter.Kind.GENERAL
            }

            val other = source.filter {
                it.kind == OnboardingGradeFilter.Kind.OTHER
            }

            return GradeFilterList(
                grades.map(::GradeFilterItem).toImmutableList(),
                other.map(::GradeFilterItem).toImmutableList()
            )
        }
    }

    suspend fun onDepartmentSelected(
        entity: ShopFiltersFlow,
        filter: DepartmentFilterItem
    ): ShopFiltersFlow {
        // If no grade has been selected yet, nothing is emitted and the flow is returned
        // unchanged.
        val selected = entity.selectedFlow.value?.id ?: return entity
        entity.events.emit(
            GradeSelectorResult(
                gradeId = selected,
                departmentId = filter.id
            )
        )
        return entity
    }

    suspend fun onGradeSelected(
        entity: ShopFiltersFlow,
        item: GradeFilterItem
    ): ShopFiltersFlow {
        when {
            // The chosen grade is stored, its departments become the displayed items, and the page
            // moves to department choice without emitting a result.
            item.showDepartments -> {
                entity.selectedFlow.value = item
                entity.items.value = item.departments
                entity.pageFlow.value = GradesPage.CHOOSE_DEPARTMENT
            }
            else -> {
                // A grade without departments finishes selection at once with a null departmentId,
                // and the page stays as it was.
                entity.events.emit(
                    GradeSelectorResult(
                        item.id,
                        null
                    )
                )
            }
        }
        return entity
    }

}
