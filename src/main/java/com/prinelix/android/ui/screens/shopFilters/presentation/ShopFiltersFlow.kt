/*
 * Holds the state of the shop filter screen: the current page, the selected id, the items shown
 * and the loaded grade filters. These are bundled into the view state that the base class exposes.
 * A separate single-event stream carries the UI events.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.shop.presentation.ShopArgs
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradeSelectorResult
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class ShopFiltersFlow(
    savedStateHandle: SavedStateHandle
): CommonViewModelFlows<ShopFiltersViewState, ShopArgs>(savedStateHandle){

    override val argsKey = simpleNameOf(ShopArgs::class)

    /**
     * A new screen opens on grade choice.
     */
    val pageFlow = MutableStateFlow(GradesPage.CHOOSE_GRADE)

    /**
     * A null value means nothing is selected.
     */
    val selectedFlow = MutableStateFlow<GradeFilterItem?>(null)

    val events = SingleEventFlow<GradeSelectorResult>()

    val items = mutableStateOf<ImmutableList<DepartmentFilterItem>>(persistentListOf())

    val gradeFilters = mutableStateOf(GradeFilterList())

    /**
     * The holder objects themselves are passed, not snapshots of their values.
     */
    override val viewState = ShopFiltersViewState(pageFlow, selectedFlow, items, gradeFilters)


}
