/*
 * Supplies sample ShopFiltersViewState values for Compose previews: one on the grade page and one
 * on the department page. Each is built from sample items, with a sample selected grade and a
 * GradeFilterList holding two one-item lists.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The two states differ in their page and in having one or two sample departments, so a preview
 * can show both layouts.
 */
class ShopFiltersPreviewProvider: PreviewParameterProvider<ShopFiltersViewState> {
    /**
     * The getter builds new states on each access, so the returned states share no
     * MutableStateFlow or mutableStateOf instances with earlier ones.
     */
    override val values: Sequence<ShopFiltersViewState>
        get() = arrayOf(
        ShopFiltersViewState(
            currentPage = MutableStateFlow(GradesPage.CHOOSE_GRADE),
            gradeFlow = MutableStateFlow(GradeFilterItem.sample()),
            gradeItems = mutableStateOf(arrayOf(DepartmentFilterItem.sample()).toImmutableList()),
            filterList = mutableStateOf(GradeFilterList(
                arrayOf(GradeFilterItem.sample()).toImmutableList(),
                arrayOf(GradeFilterItem.sample()).toImmutableList()
            ))
        ),
        ShopFiltersViewState(
            currentPage = MutableStateFlow(GradesPage.CHOOSE_DEPARTMENT),
            gradeFlow = MutableStateFlow(GradeFilterItem.sample()),
            gradeItems = mutableStateOf(arrayOf(DepartmentFilterItem.sample(), DepartmentFilterItem.sample()).toImmutableList()),
            filterList = mutableStateOf(GradeFilterList(
                arrayOf(GradeFilterItem.sample()).toImmutableList(),
                arrayOf(GradeFilterItem.sample()).toImmutableList()
            ))
        )
    ).asSequence()

}
