/*
 * Models the change-grade dialog as either a Skeleton, which has no title, or a Selector, which
 * holds the grade list, the department items and the current page. The shared title lets the UI
 * read a header in either state.
 */
package com.prinelix.android.ui.dialogs.changeGrade.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList

import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface ChangeGradeScreenState {

    val title: String?

    data object Skeleton : ChangeGradeScreenState {
        override val title: String?
            get() = null
    }

    /**
     * Even here the title is nullable, so a Selector can have no header.
     */
    data class Selector(
        val gradeListState: GradeFilterList,
        val departmentItems: ImmutableList<DepartmentFilterItem>,
        val currentPage: GradesPage,
        override val title: String?,
    ) : ChangeGradeScreenState

}
