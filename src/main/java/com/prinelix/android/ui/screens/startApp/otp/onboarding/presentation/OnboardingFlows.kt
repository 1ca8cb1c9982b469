/*
 * Holds all mutable state of the onboarding screen in one object that a view model writes to. The
 * screen reads none of it directly: the lazily built `viewState` hands it the same
 * `MutableStateFlow` and Compose `State` instances, typed read-only. Country, grade and department
 * lists are Compose `State`, so writes recompose directly. Page, name, button and error values are
 * flows, which the screen must collect. Selected items, events and the plain `var` flags stay
 * outside `viewState`, so only code holding this object sees them.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.user.OnboardingUserStep
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingPage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<OnboardingViewState, EmptyArgs>(savedStateHandle) {

    // Mutable states
    val currentPage = MutableStateFlow<OnboardingPage?>(null)
    /**
     * Starts empty, so the name field opens blank.
     */
    val fullName = MutableStateFlow("")
    /**
     * Starts false, so the next button stays disabled until something sets it true.
     */
    val nextBtnEnabled = MutableStateFlow(false)
    /**
     * Null means no error is shown.
     */
    val nameError = MutableStateFlow<String?>(null)

    // SingleEventFlows
    val navigationEvents = SingleEventFlow<Any>()
    /**
     * Event flows are kept apart from state, so the screen cannot read them through `viewState`.
     */
    val messageEvents = SingleEventFlow<Unit>()

    // Filter lists
    val countryList = mutableStateOf<ImmutableList<CountryFilterItem>>(persistentListOf())
    /**
     * Unlike the other lists, this starts from a `GradeFilterList` instance rather than an empty
     * persistent list.
     */
    val gradeList = mutableStateOf(GradeFilterList())
    /**
     * Departments of the chosen grade.
     */
    val departmentList = mutableStateOf<ImmutableList<DepartmentFilterItem>>(persistentListOf())

    // Selected items
    val selectedCountry = MutableStateFlow<CountryFilterItem?>(null)
    /**
     * The chosen grade; its `showDepartments` decides whether the department page follows.
     */
    val currentGrade = MutableStateFlow<GradeFilterItem?>(null)
    val selectedDepartment = MutableStateFlow<DepartmentFilterItem?>(null)

    /**
     * The onboarding step of the loaded user; null until a user is loaded.
     */
    val userStepFlow = MutableStateFlow<OnboardingUserStep?>(null)

    // UI state
    /**
     * String resource id of the toolbar title; null shows no title.
     */
    val titleRes = MutableStateFlow<Int?>(null)
    /**
     * A `StateFlow` skips a value equal to the current one, so setting `Unit` twice in a row emits
     * once. It must go back to null before another `Unit` will fire again.
     */
    val hideKeyboard = MutableStateFlow<Unit?>(null)

    // User state
    var userStep: OnboardingUserStep? = null
    var isNameEdited = false
    var isSubmitting = false
    var isOnboardingFinished = false

    /**
     * The arguments key comes from the `EmptyArgs` class, matching the `EmptyArgs` type parameter.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * Built on first access and then reused, so every reader shares the same flow and state
     * instances as the fields above.
     */
    override val viewState: OnboardingViewState by lazy {
        OnboardingViewState(
            currentPage = currentPage,
            fullName = fullName,
            nextBtnEnabled = nextBtnEnabled,
            nameError = nameError,
            countryList = countryList,
            gradeList = gradeList,
            departmentList = departmentList,
            currentGrade = currentGrade,
            titleRes = titleRes,
            hideKeyboard = hideKeyboard,
        )
    }
}
