/*
 * Gives the UI the filter screen's state: the current page and the selected grade as read-only
 * StateFlows, and the department and grade lists as Compose state.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

class ShopFiltersViewState(
    val currentPage: StateFlow<GradesPage>,
    val gradeFlow: StateFlow<GradeFilterItem?>,
    gradeItems: MutableState<ImmutableList<DepartmentFilterItem>>,
    filterList: MutableState<GradeFilterList>
) : CommonViewState() {

    /**
     * Delegating to the MutableState makes every read and write of these properties go through
     * Compose state, so readers recompose on change.
     */
    var gradeItems by gradeItems
    var filterList by filterList
    /**
     * Fixed when the state is built, from the number of GradesPage entries.
     */
    val pageCount = GradesPage.entries.size
}
