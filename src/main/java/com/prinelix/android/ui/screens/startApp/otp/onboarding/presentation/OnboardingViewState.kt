/*
 * Read-only view of the onboarding screen state, built by `OnboardingFlows` from its own mutable
 * holders. Each property is the same instance the view model writes to, so collecting or reading
 * it reflects updates live.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import androidx.compose.runtime.State
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingPage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Flows need collecting in the UI, while `State` properties are read directly and recompose on
 * change.
 */
class OnboardingViewState(
    val nameError: StateFlow<String?>,
    val fullName: StateFlow<String>,
    val nextBtnEnabled: StateFlow<Boolean>,
    val currentPage: StateFlow<OnboardingPage?>,
    val countryList: State<ImmutableList<CountryFilterItem>>,
    val gradeList: State<GradeFilterList>,
    val departmentList: State<ImmutableList<DepartmentFilterItem>>,
    val currentGrade: StateFlow<FilterItem?>,
    val titleRes: StateFlow<Int?>,
    val hideKeyboard: Flow<Unit?>,
) : CommonViewState() {

    /**
     * Counted from the `OnboardingPage` enum, so adding or removing an entry changes the page
     * count with no other edit.
     */
    val pageCount = OnboardingPage.entries.size

    /**
     * A plain var, not snapshot state, so setting it does not recompose anything that reads it.
     */
    var isNameValid = false
}
